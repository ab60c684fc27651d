package app.devices;

import M.MaterialText;

import app.devices.ui.Strings;
import androidx.compose.runtime.Composer;

/**
 * Title of the schedule editor.
 */
public final class ScheduleEditorTopBar implements G3.e_2 {
    public final boolean newSchedule;

    public ScheduleEditorTopBar(boolean newSchedule) {
        this.newSchedule = newSchedule;
    }

    /**
     * Nothing is drawn, and N() is called, when the second argument's low two bits equal 2 and
     * composer.x() is true.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialText.text(newSchedule ? Strings.text("New schedule") : Strings.text("Edit schedule"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return t3.s_2.a;
    }
}
