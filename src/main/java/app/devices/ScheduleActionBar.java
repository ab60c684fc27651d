package app.devices;

import app.devices.ui.ActionComposables;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Recomposes the action button with its text, enabled flag and click callback.
 */
public final class ScheduleActionBar implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final boolean enabled;
    public final Function1 onClick;

    public ScheduleActionBar(String text, boolean enabled, Function1 onClick, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * changedObject must be an Integer, though its value is unused. text, enabled and onClick go to
     * ActionButton unchanged.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int u = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ActionComposables.ActionButton(this.text, this.enabled, this.onClick, composer, u);
        return kotlin.Unit.INSTANCE;
    }
}
