package app.devices;

import app.lorritra.BlockSchedule;

import java.util.Set;

/**
 * Copies the schedule with one changed value and passes the copy on.
 * Kind 0 sets the flag, kind 1 switches "All day" on or off, any other kind sets the days.
 */
public final class SchedulePatchAction implements G3.c_2 {
    public final int kind;
    public final BlockSchedule schedule;
    public final G3.c_2 onChange;

    public SchedulePatchAction(G3.c_2 onChange, BlockSchedule blockSchedule, int i) {
        this.kind = i;
        this.onChange = onChange;
        this.schedule = blockSchedule;
    }

    // The same from ScheduleScreens, which types its callbacks as app.runtime.Restorer (always a G3.c_2 there).
    public SchedulePatchAction(app.runtime.Restorer onChange, BlockSchedule blockSchedule, int i) {
        this((G3.c_2) onChange, blockSchedule, i);
    }

    /**
     * obj must be a Boolean for kinds 0 and 1 and a Set for any other kind, or the cast throws.
     * Each call passes onChange a copy based on this.schedule.
     */
    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = (Boolean) obj;
                BlockSchedule copy$default = BlockSchedule.copy$default(this.schedule, 0, 0, null, booleanValue, 15);
                this.onChange.g(copy$default);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Turning All day on makes start equal end, which ScheduleRowContent reads as all
                // day. Turning it off gives 1260 = 21 × 60 and 420 = 7 × 60 minutes.
                boolean booleanValue2 = (Boolean) obj;
                // All day clears both times; otherwise the schedule falls back to 21:00 - 07:00
                int i = booleanValue2 ? 0 : 1260;
                int i2 = booleanValue2 ? 0 : 420;
                G3.c_2 onChange = this.onChange;
                BlockSchedule blockSchedule = this.schedule;
                BlockSchedule copy$default32 = BlockSchedule.copy$default(blockSchedule, i, i2, null, false, 25);
                onChange.g(copy$default32);
                return kotlin.Unit.INSTANCE;
            default:
                Set set = (Set) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "it");
                // Only the days come from obj. With an empty set, ScheduleEditorContent shows a
                // prompt to choose at least one day.
                BlockSchedule copy$default2 = BlockSchedule.copy$default(this.schedule, 0, 0, set, false, 23);
                this.onChange.g(copy$default2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
