// Hands on to the saver rememberTimePickerState uses (TimePickerStateImpl.Companion.Saver(); the class is package-private,
// hence this file in material3's package). The inlined rememberTimePickerState in ScheduleScreens saves through it.
package androidx.compose.material3;

import androidx.compose.runtime.saveable.Saver;

@SuppressWarnings("rawtypes")
public final class TimePickerSaverAccess {
    /**
     * Created once at class initialisation and shared by every caller; because the Saver is raw,
     * its type arguments go unchecked wherever it is used.
     */
    public static final Saver saver = TimePickerStateImpl.Companion.Saver();

    private TimePickerSaverAccess() {
    }
}
