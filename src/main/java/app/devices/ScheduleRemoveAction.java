/*
 * One Function0 type serves both editor buttons by checking kind when clicked. The three-argument
 * constructor leaves selected null, so it fits only kind 1, because the other path writes to
 * selected.
 */
package app.devices;

import androidx.compose.runtime.MutableState;

import app.lorritra.BlockSchedule;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The schedule editor's two actions. Kind 1 (Save in the top bar) passes the edited schedule to the callback; kind 2 (Delete
 * schedule) passes its id to the callback and closes the editor.
 */
public final class ScheduleRemoveAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final BlockSchedule schedule;
    public final MutableState selected;

    public ScheduleRemoveAction(Function1 callback, BlockSchedule schedule, int kind) {
        this(callback, schedule, null, kind);
    }

    public ScheduleRemoveAction(Function1 callback, BlockSchedule schedule, MutableState selected, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.schedule = schedule;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 1 takes the delete path, so such an instance needs a non-null
        // selected state.
        if (kind == 1) {
            callback.invoke(schedule);
        } else {
            callback.invoke(schedule.id);
            // Clearing selected runs only after the callback returns. If the callback throws, the
            // editor stays open.
            selected.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
