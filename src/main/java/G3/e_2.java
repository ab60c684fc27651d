// Hands on to kotlin.jvm.functions.Function2: f(p1, p2) is its invoke(p1, p2).
package G3;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public interface e_2 extends Function2 {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
