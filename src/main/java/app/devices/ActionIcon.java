package app.devices;

import app.devices.ui.ScheduleScreens;
import androidx.compose.runtime.Composer;

/**
 * Recomposes ScheduleScreens.SectionHeader with the captured arguments. It always passes a fixed
 * 385, whatever flags arrive.
 */
public final class ActionIcon implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final int minutes;
    public final G3.a_2 onClick;

    public ActionIcon(String title,
                          int minutes,
                          G3.a_2 onClick,
                          int changed) {

        this.title = title;
        this.minutes = minutes;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {

        ScheduleScreens.SectionHeader(
                title,
                minutes,
                onClick,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385)
        );

        return kotlin.Unit.INSTANCE;
    }
}
