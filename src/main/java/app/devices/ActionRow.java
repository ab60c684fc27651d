package app.devices;

import app.devices.ui.ScheduleScreens;
import app.lorritra.BlockSchedule;
import androidx.compose.runtime.Composer;

// Recomposes ScheduleScreens.BlockEditor with the captured arguments.
public final class ActionRow implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final BlockSchedule schedule;
    public final boolean enabled;
    public final G3.c_2 onChange;
    public final G3.c_2 onSave;
    public final G3.a_2 onCancel;
    public final G3.a_2 onDelete;
    /**
     * Passed on with bit 0 forced on.
     */
    public final int flags;

    public ActionRow(String title,
                         BlockSchedule schedule,
                         boolean enabled,
                         G3.c_2 onChange,
                         G3.c_2 onSave,
                         G3.a_2 onCancel,
                         G3.a_2 onDelete,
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
