package app.devices;

import app.devices.ui.ScheduleScreens;
import androidx.compose.runtime.Composer;

/**
 * Recomposes ScheduleScreens.SectionHeader with the captured arguments. It always passes a fixed
 * 385, whatever flags arrive.
 */
public final class ActionIcon implements G3.e_2 {
    public final String description;
    public final int icon;
    public final G3.a_2 action;

    public ActionIcon(String description,
                          int icon,
                          G3.a_2 action,
                          int index) {

        this.description = description;
        this.icon = icon;
        this.action = action;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        String description = this.description;
        int icon = this.icon;
        G3.a_2 action = this.action;

        ScheduleScreens.SectionHeader(
                description,
                icon,
                action,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385)
        );

        return t3.s_2.a;
    }
}
