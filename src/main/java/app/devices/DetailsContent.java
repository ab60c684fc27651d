package app.devices;

import app.devices.ui.ScheduleScreens;
import app.lorritra.BlockSchedule;

import java.time.Instant;
import java.util.List;
import androidx.compose.runtime.Composer;

// Recomposes ScheduleScreens.BlockList with the captured arguments.
public final class DetailsContent implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final List schedules;
    public final Instant pausedUntil;
    public final G3.c_2 onSave;
    public final G3.c_2 onDelete;
    public final BlockSchedule schedule;
    public final G3.a_2 onAdd;

    public DetailsContent(String title,
                              List schedules,
                              Instant pausedUntil,
                              G3.c_2 onSave,
                              G3.c_2 onDelete,
                              BlockSchedule schedule,
                              G3.a_2 onAdd,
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
