/*
 * No-argument callback that hands onResult either the schedule's id string, for kind 0, or the
 * whole BlockSchedule, for any other kind. This lets one class serve a listener that wants the id
 * and one that wants the object.
 */
package app.devices;

import app.lorritra.BlockSchedule;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the schedule's id (kind 0) or the schedule itself to the callback.
 */
public final class ScheduleCallback implements Function0 {
    public final int kind;
    public final Function1 onResult;
    public final BlockSchedule schedule;

    public ScheduleCallback(Function1 onResult, BlockSchedule schedule, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.schedule = schedule;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The id is read at call time, so schedule must be non-null when kind is 0.
                String id = this.schedule.id;
                this.onResult.invoke(id);
                return kotlin.Unit.INSTANCE;
            default:
                BlockSchedule blockSchedule = this.schedule;
                this.onResult.invoke(blockSchedule);
                return kotlin.Unit.INSTANCE;
        }
    }
}
