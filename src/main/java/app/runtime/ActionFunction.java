// kotlin.jvm.functions.Function0 under the name ScheduleScreens uses; G3.a_2 extends it, so both names are one type.
package app.runtime;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface ActionFunction extends Function0 {
}
