// Hands on to the restore function of the time picker state's real saver (the one rememberTimePickerState uses): instance.
package app.material;

import androidx.compose.material3.TimePickerSaverAccess;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TimeRestoreFunction implements Function1 {
    // One shared object serves every caller, as it keeps no state.
    public static final TimeRestoreFunction instance = new TimeRestoreFunction();

    private TimeRestoreFunction() {
    }

    @Override
    public Object invoke(Object value) {
        // The saved value goes to the saver unchanged; its shape is whatever the same saver's save
        // produced.
        return TimePickerSaverAccess.saver.restore(value);
    }
}
