// kotlin.jvm.functions.Function2 under the name ScheduleScreens uses for its LaunchedEffect block: f(p1, p2) is its
// invoke(p1, p2). It is parameterized (unlike the raw Function2 of the composable lambdas), so a SuspendLambda can implement it.
package app.runtime;

import kotlin.jvm.functions.Function2;

public interface SignFunction extends Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
