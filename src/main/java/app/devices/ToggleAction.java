package app.devices;

import app.lorritra.BlockSchedule;
import androidx.compose.runtime.MutableState;

/**
 * Mode 0 flips state. Any other mode clears state and resets textState.
 */
public final class ToggleAction implements G3.a_2 {

    public final int mode;
    public final MutableState state;
    public final MutableState textState;

    public ToggleAction(MutableState state, MutableState state2, int mode) {
        this.mode = mode;
        this.state = state;
        this.textState = state2;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                // Switching off also sets textState to an empty string. Switching on keeps the
                // current text.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    textState.setValue("");
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Each call stores a newly created BlockSchedule in textState.
                state.setValue(Boolean.FALSE);
                BlockSchedule blockSchedule = new BlockSchedule();
                BlockSchedule schedule = blockSchedule;
                textState.setValue(schedule);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
