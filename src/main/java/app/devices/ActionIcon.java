/*
 * Captures a section header's title, minutes and click callback and draws
 * ScheduleScreens.SectionHeader with them whenever Compose invokes it with a composer and flags.
 * Both the incoming flags and the constructor's changed argument are dropped, and the header
 * always receives updateChangedFlags(385).
 */
package app.devices;

import app.devices.ui.ScheduleScreens;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ActionIcon implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final int minutes;
    public final Function0 onClick;

    /**
     * changed is accepted but never stored, so it has no effect on later invokes.
     */
    public ActionIcon(String title,
                          int minutes,
                          Function0 onClick,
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

        // Unit is returned so the object satisfies Function2's Object result.
        return kotlin.Unit.INSTANCE;
    }
}
