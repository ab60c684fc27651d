// Hands on to kotlin.jvm.functions.Function1: g(p1) is its invoke(p1). It is also app.runtime.Restorer, the same type under ScheduleScreens' name.
package G3;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public interface c_2 extends Function1 {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
