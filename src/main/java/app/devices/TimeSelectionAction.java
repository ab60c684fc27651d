package app.devices;

import androidx.compose.material3.TimePickerState;

import app.lorritra.BlockSchedule;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Writes the picked time, as minutes after midnight, to the start or the end of the
 * schedule and then clears the state.
 */
public final class TimeSelectionAction implements Function0 {
    public final TimePickerState time;
    public final Function1 onChange;
    public final String field;
    public final BlockSchedule schedule;
    public final MutableState state;

    public TimeSelectionAction(TimePickerState time, Function1 onChange, String field, BlockSchedule schedule, MutableState activePicker) {
        this.time = time;
        this.onChange = onChange;
        this.field = field;
        this.schedule = schedule;
        this.state = activePicker;
    }

    /**
     * Example: 21:30 gives 21 × 60 + 30 = 1290 minutes. field must not be null, since equals is
     * called on it, and any value other than "start" writes the end. The state is cleared only
     * after onChange has run.
     */
    @Override
    public final Object invoke() {
        TimePickerState time = this.time;
        int hourMinutes = time.getHour() * 60;

        int totalMinutes = hourMinutes + time.getMinute();
        String which = this.field;

        BlockSchedule blockSchedule = this.schedule;

        // 29 replaces only the start time, 27 only the end time
        int mask = 29;
        if (!which.equals("start")) {
            mask = 27;
        }

        BlockSchedule copy$default = BlockSchedule.copy$default(blockSchedule, mask == 29 ? totalMinutes : 0, mask == 29 ? 0 : totalMinutes, null, false, mask);
        this.onChange.invoke(copy$default);
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
