// Hands on to kotlin.jvm.functions.Function3: e(p1, p2, p3) is its invoke(p1, p2, p3).
package G3;

import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public interface f_2 extends Function3 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
