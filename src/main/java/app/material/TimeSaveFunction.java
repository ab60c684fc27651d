// Hands on to the save function of the time picker state's real saver (the one rememberTimePickerState uses): instance.
package app.material;

import androidx.compose.material3.TimePickerSaverAccess;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TimeSaveFunction implements Function2 {
    // It is stateless, so a single shared object serves every caller.
    public static final TimeSaveFunction instance = new TimeSaveFunction();

    private TimeSaveFunction() {
    }

    @Override
    public Object invoke(Object scope, Object value) {
        // scope must be a SaverScope, or the call fails with ClassCastException before the saver
        // runs. The result is what TimeRestoreFunction later hands back to the same saver.
        return TimePickerSaverAccess.saver.save((SaverScope) scope, value);
    }
}
