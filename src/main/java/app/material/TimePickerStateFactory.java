// Hands on to androidx.compose.material3.TimePickerKt.TimePickerState(hour, minute, is24Hour): the remembered initial
// value of the inlined rememberTimePickerState.
package app.material;

import androidx.compose.material3.TimePickerKt;
import kotlin.jvm.functions.Function0;

/**
 * The three values are fixed at construction, so every invoke starts the picker at the same time.
 */
public final class TimePickerStateFactory implements Function0 {
    private final int hour;
    private final int minute;
    private final boolean is24Hour;

    public TimePickerStateFactory(int hour, int minute, boolean is24Hour) {
        this.hour = hour;
        this.minute = minute;
        this.is24Hour = is24Hour;
    }

    @Override
    public Object invoke() {
        // Each call builds a new state; hour and minute pass through with no range check here.
        return TimePickerKt.TimePickerState(hour, minute, is24Hour);
    }
}
