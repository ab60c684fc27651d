/*
 * Captures the arguments of a device's schedule block list and replays them into
 * ScheduleScreens.BlockList whenever Compose invokes it. The constructor's changed argument is not
 * kept, and the list receives a fixed flag value rather than anything passed in at call time.
 */
package app.devices;

import app.devices.ui.ScheduleScreens;
import app.lorritra.BlockSchedule;

import java.time.Instant;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Recomposes ScheduleScreens.BlockList with the captured arguments.
public final class DetailsContent implements kotlin.jvm.functions.Function2 {

    public final String title;
    /**
     * This is a raw List, passed to BlockList as given with no element checks here.
     */
    public final List schedules;
    /**
     * Forwarded unchanged, including null. ScreenContent passes null to BlockList in this position
     * when there is no pause still in the future.
     */
    public final Instant pausedUntil;
    public final Function1 onSave;
    public final Function1 onDelete;
    /**
     * Forwarded in the position where ScreenContent passes the currently selected schedule.
     */
    public final BlockSchedule schedule;
    public final Function0 onAdd;

    public DetailsContent(String title,
                              List schedules,
                              Instant pausedUntil,
                              Function1 onSave,
                              Function1 onDelete,
                              BlockSchedule schedule,
                              Function0 onAdd,
                              int changed) {

        this.title = title;
        this.schedules = schedules;
        this.pausedUntil = pausedUntil;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.schedule = schedule;
        this.onAdd = onAdd;
    }

    /**
     * The flags argument is ignored. 12585985 is the 12585984 that ScreenContent passes with bit 0
     * set. composer must be a Composer.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {

        ScheduleScreens.BlockList(
                title,
                schedules,
                pausedUntil,
                onSave,
                onDelete,
                schedule,
                onAdd,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12585985)
        );

        return kotlin.Unit.INSTANCE;
    }
}
