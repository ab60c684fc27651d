package app.devices;

import app.lorritra.BlockSchedule;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Copies the schedule with one changed value and passes the copy on.
 * Kind 0 sets the flag, kind 1 switches "All day" on or off, any other kind sets the days.
 */
public final class SchedulePatchAction implements Function1 {
    public final int kind;
    public final BlockSchedule schedule;
    public final Function1 onChange;

    public SchedulePatchAction(Function1 onChange, BlockSchedule blockSchedule, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.schedule = blockSchedule;
    }

    /**
     * value must be a Boolean for kinds 0 and 1 and a Set for any other kind, or the cast throws.
     * Each call passes onChange a copy based on this.schedule.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                boolean enabled = (Boolean) value;
                BlockSchedule copy$default = BlockSchedule.copy$default(this.schedule, 0, 0, null, enabled, 15);
                this.onChange.invoke(copy$default);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Turning All day on makes start equal end, which ScheduleRowContent reads as all
                // day. Turning it off gives 1260 = 21 × 60 and 420 = 7 × 60 minutes.
                boolean allDay = (Boolean) value;
                // All day clears both times; otherwise the schedule falls back to 21:00 - 07:00
                int start = allDay ? 0 : 1260;
                int end = allDay ? 0 : 420;
                Function1 onChange = this.onChange;
                BlockSchedule blockSchedule = this.schedule;
                BlockSchedule withTimes = BlockSchedule.copy$default(blockSchedule, start, end, null, false, 25);
                onChange.invoke(withTimes);
                return kotlin.Unit.INSTANCE;
            default:
                Set set = (Set) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "it");
                // Only the days come from value. With an empty set, ScheduleEditorContent shows a
                // prompt to choose at least one day.
                BlockSchedule withDays = BlockSchedule.copy$default(this.schedule, 0, 0, set, false, 23);
                this.onChange.invoke(withDays);
                return kotlin.Unit.INSTANCE;
        }
    }
}
