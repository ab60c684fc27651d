// kotlin.jvm.functions.Function1 under the name ScheduleScreens uses; G3.c_2 extends it, so both names are one type.
package app.runtime;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public interface Restorer extends Function1 {
}
