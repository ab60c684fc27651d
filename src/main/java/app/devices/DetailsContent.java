package app.devices;

import app.devices.ui.ScheduleScreens;
import app.lorritra.BlockSchedule;

import java.time.Instant;
import java.util.List;
import androidx.compose.runtime.Composer;

// Recomposes ScheduleScreens.BlockList with the captured arguments.
public final class DetailsContent implements G3.e_2 {

    public final String title;
    public final List items;
    public final Instant date;
    public final G3.c_2 onSelect;
    public final G3.c_2 onDismiss;
    public final BlockSchedule item;
    public final G3.a_2 action;

    public DetailsContent(String title,
                              List items,
                              Instant date,
                              G3.c_2 onSelect,
                              G3.c_2 onDismiss,
                              BlockSchedule item,
                              G3.a_2 action,
                              int index) {

        this.title = title;
        this.items = items;
        this.date = date;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.item = item;
        this.action = action;
    }

    /**
     * The flags argument is ignored. 12585985 is the 12585984 that ScreenContent passes with bit 0
     * set. composer must be a Q.o_2.
     */
    @Override
    public final Object f(Object composer, Object flags) {

        ScheduleScreens.BlockList(
                title,
                items,
                date,
                onSelect,
                onDismiss,
                item,
                action,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12585985)
        );

        return t3.s_2.a;
    }
}
