package app.devices;

import app.lorritra.BlockSchedule;

/**
 * Passes the schedule's id (kind 0) or the schedule itself to the callback.
 */
public final class ScheduleCallback implements G3.a_2 {
    public final int kind;
    public final G3.c_2 onResult;
    public final BlockSchedule schedule;

    public ScheduleCallback(G3.c_2 onResult, BlockSchedule schedule, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.schedule = schedule;
    }

    // The same from ScheduleScreens, which types its callbacks as kotlin.jvm.functions.Function1 (always a G3.c_2 there).
    public ScheduleCallback(kotlin.jvm.functions.Function1 onResult, BlockSchedule schedule, int kind) {
        this((G3.c_2) onResult, schedule, kind);
    }

    /**
     * The same onResult gets a String id for kind 0 and the whole BlockSchedule for any other
     * kind, so it must accept both.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                String id = this.schedule.id;
                this.onResult.g(id);
                return kotlin.Unit.INSTANCE;
            default:
                BlockSchedule blockSchedule = this.schedule;
                this.onResult.g(blockSchedule);
                return kotlin.Unit.INSTANCE;
        }
    }
}
