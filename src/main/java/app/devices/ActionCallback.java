/*
 * Implements a no-argument Kotlin function that writes one fixed value into the MutableState it
 * was built with, chosen by kind: false, true, null, a new BlockSchedule, or the strings "start"
 * or "end". Kinds 0, 1 and 3 pass false or true through DeviceScreens.setFlag instead of writing
 * directly, and any other kind flips the current Boolean.
 */
package app.devices;

import app.lorritra.BlockSchedule;
import app.devices.ui.DeviceScreens;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

// Zero-argument callbacks that update a single state holder, selected by kind.
public final class ActionCallback implements Function0 {

    /**
     * Values 0 to 16 each pick a fixed write; every other value, negatives included, takes the
     * toggle.
     */
    public final int kind;

    /**
     * The holder is raw-typed, so any value fits. Only the toggle branch needs its current value
     * to be a non-null Boolean; otherwise the cast or the unboxing throws.
     */
    public final MutableState flag;

    public ActionCallback(MutableState flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                DeviceScreens.setFlag(flag, false);
                break;
            case 1:
                DeviceScreens.setFlag(flag, true);
                break;
            case 2:
                flag.setValue(null);
                break;
            case 3:
                DeviceScreens.setFlag(flag, false);
                break;
            case 4:
                flag.setValue(Boolean.FALSE);
                break;
            case 5:
                flag.setValue(null);
                break;
            case 6:
                flag.setValue(null);
                break;
            case 7:
                flag.setValue(Boolean.TRUE);
                break;
            case 8:
                flag.setValue(Boolean.TRUE);
                break;
            case 9:
                flag.setValue(null);
                break;
            case 10:
                flag.setValue(null);
                break;
            case 11: {
                // Each call stores a new BlockSchedule instance.
                BlockSchedule blockSchedule = new BlockSchedule();
                flag.setValue(blockSchedule);
                break;
            }
            case 12:
                flag.setValue("start");
                break;
            case 13:
                flag.setValue("end");
                break;
            case 14: {
                flag.setValue(Boolean.TRUE);
                break;
            }
            case 15: {
                flag.setValue(Boolean.FALSE);
                break;
            }
            case 16: {
                flag.setValue(null);
                break;
            }
            default: {
                // Toggles a boolean state.
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                break;
            }
        }
        // kotlin.Unit.INSTANCE is what a Kotlin () -> Unit function returns.
        return kotlin.Unit.INSTANCE;
    }
}
