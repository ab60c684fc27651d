/*
 * Ties one schedule row to the state that holds the editor's selection. invoke only writes this
 * row's schedule into that state, so anything reading the state recomposes. The kind argument is
 * not kept.
 */
package app.select;

import androidx.compose.runtime.MutableState;

import app.lorritra.BlockSchedule;
import kotlin.jvm.functions.Function0;

/** A schedule row's click: opens the editor on that schedule. */
public final class SelectScheduleAction implements Function0 {
    public final BlockSchedule schedule;
    public final MutableState selected;

    public SelectScheduleAction(int kind, BlockSchedule schedule, MutableState selected) {
        this.schedule = schedule;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        selected.setValue(schedule);
        return kotlin.Unit.INSTANCE;
    }
}
