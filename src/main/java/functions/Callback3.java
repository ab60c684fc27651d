// Hands on to kotlin.jvm.functions.Function3: call(p1, p2, p3) is its invoke(p1, p2, p3).
package functions;

import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public interface Callback3 extends Function3 {
    Object call(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }
}
