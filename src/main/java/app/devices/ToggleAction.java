package app.devices;

import app.lorritra.BlockSchedule;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 flips flag. Any other mode clears flag and resets value.
 */
public final class ToggleAction implements Function0 {

    public final int mode;
    public final MutableState flag;
    public final MutableState value;

    public ToggleAction(MutableState flag, MutableState value, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                // Switching off also sets value to an empty string. Switching on keeps the
                // current text.
                if (!((Boolean) flag.getValue()).booleanValue()) {
                    value.setValue("");
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Each call stores a newly created BlockSchedule in value.
                flag.setValue(Boolean.FALSE);
                BlockSchedule schedule = new BlockSchedule();
                value.setValue(schedule);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
