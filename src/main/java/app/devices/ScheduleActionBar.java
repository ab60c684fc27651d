package app.devices;

import app.devices.ui.ActionComposables;
import androidx.compose.runtime.Composer;

/**
 * Recomposes the action button with its text, enabled flag and click callback.
 */
public final class ScheduleActionBar implements G3.e_2 {
    public final String text;
    public final boolean enabled;
    public final G3.c_2 onClick;

    public ScheduleActionBar(String str, boolean enabled, G3.c_2 onClick, int i) {
        this.text = str;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * obj2 must be an Integer, though its value is unused. text, enabled and onClick go to
     * ActionButton unchanged.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int u = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ActionComposables.ActionButton(this.text, this.enabled, this.onClick, composer, u);
        return t3.s_2.a;
    }
}
