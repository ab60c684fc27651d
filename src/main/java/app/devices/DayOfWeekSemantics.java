/*
 * Fills a Compose semantics receiver for one day of the week so that accessibility services read
 * the day's name and whether it is selected.
 */
package app.devices;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

// Semantics for a day toggle: the day's full localized name and its checked state.
public final class DayOfWeekSemantics implements Function1 {
    public final DayOfWeek day;
    public final boolean checked;

    public DayOfWeekSemantics(DayOfWeek day, boolean checked) {
        this.day = day;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object value) {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;

        // The name follows the device's default locale at the moment of each invoke. For example,
        // MONDAY gives "Monday" under an English locale.
        String dayName =
                day.getDisplayName(
                        TextStyle.FULL,
                        Locale.getDefault()
                );

        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(scope, dayName);
        // checked is reported as the selected property, not as a toggle state.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(scope, checked);

        return kotlin.Unit.INSTANCE;
    }
}
