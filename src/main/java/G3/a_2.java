// Hands on to kotlin.jvm.functions.Function0: a() is its invoke(). It is also app.runtime.ActionFunction, the same type under ScheduleScreens' name.
package G3;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
