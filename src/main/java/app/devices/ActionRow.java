package app.devices;

import app.devices.ui.ScheduleScreens;
import app.lorritra.BlockSchedule;
import androidx.compose.runtime.Composer;

// Recomposes ScheduleScreens.BlockEditor with the captured arguments.
public final class ActionRow implements G3.e_2 {

    public final String title;
    public final BlockSchedule item;
    public final boolean enabled;
    public final G3.c_2 onPrimary;
    public final G3.c_2 onSecondary;
    public final G3.a_2 primaryAction;
    public final G3.a_2 secondaryAction;
    /**
     * Passed on with bit 0 forced on.
     */
    public final int flags;

    public ActionRow(String title,
                         BlockSchedule item,
                         boolean enabled,
                         G3.c_2 onPrimary,
                         G3.c_2 onSecondary,
                         G3.a_2 primaryAction,
                         G3.a_2 secondaryAction,
                         int flags) {

        this.title = title;
        this.item = item;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.flags = flags;
    }

    /**
     * The incoming value is ignored and the stored flags gets bit 0 set before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. For
     * example, 6 becomes 7, and 7 stays 7.
     */
    @Override
    public final Object f(Object composer, Object value) {

        ScheduleScreens.BlockEditor(
                title,
                item,
                enabled,
                onPrimary,
                onSecondary,
                primaryAction,
                secondaryAction,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );

        return t3.s_2.a;
    }
}
