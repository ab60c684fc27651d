/*
 * Stores a block editor's title, schedule, enabled state, four callbacks and flags once at
 * construction, then replays them on each invoke. Nothing is changed between calls, so every
 * invoke draws the editor from the same captured values and the same derived flags.
 */
package app.devices;

import app.devices.ui.ScheduleScreens;
import app.lorritra.BlockSchedule;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Recomposes ScheduleScreens.BlockEditor with the captured arguments.
public final class ActionRow implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final BlockSchedule schedule;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function1 onSave;
    public final Function0 onCancel;
    public final Function0 onDelete;
    /**
     * These are the caller's changed flags, stored once. invoke derives the editor's flags from
     * this field and not from its own second argument.
     */
    public final int flags;

    public ActionRow(String title,
                         BlockSchedule schedule,
                         boolean enabled,
                         Function1 onChange,
                         Function1 onSave,
                         Function0 onCancel,
                         Function0 onDelete,
                         int flags) {

        this.title = title;
        this.schedule = schedule;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.flags = flags;
    }

    /**
     * The incoming value is ignored and the stored flags gets bit 0 set before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. For
     * example, 6 becomes 7, and 7 stays 7.
     */
    @Override
    public final Object invoke(Object composer, Object value) {

        // composer must be a Composer, or the cast throws ClassCastException before anything is
        // drawn.
        ScheduleScreens.BlockEditor(
                title,
                schedule,
                enabled,
                onChange,
                onSave,
                onCancel,
                onDelete,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );

        return kotlin.Unit.INSTANCE;
    }
}
