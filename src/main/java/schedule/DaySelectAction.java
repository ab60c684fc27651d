/*
 * Compose menu click handler written as a Kotlin Function0 object. invoke() passes onSelect a
 * BlockSchedule that copy$default builds from schedule and days, then writes false to menuState.
 * The constructor only stores its arguments, so nothing is computed until invoke() runs, and the
 * result is always Unit.
 */
package schedule;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import app.lorritra.BlockSchedule;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A quick-choice menu item: gives the schedule the preset's days and closes the menu. */
public final class DaySelectAction implements Function0 {
    public final Function1 onSelect;
    public final BlockSchedule schedule;
    public final Set days;
    public final MutableState menuState;

    public DaySelectAction(Function1 onSelect, BlockSchedule schedule, Set days, MutableState menuState, int kind) {
        this.onSelect = onSelect;
        this.schedule = schedule;
        this.days = days;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(BlockSchedule.copy$default(schedule, 0, 0, days, false, 23));
        menuState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
