package app.devices;

import material.MaterialText;

import app.devices.ui.Strings;
import androidx.compose.runtime.Composer;

/**
 * Title of the schedule editor.
 */
public final class ScheduleEditorTopBar implements kotlin.jvm.functions.Function2 {
    public final boolean newSchedule;

    public ScheduleEditorTopBar(boolean newSchedule) {
        this.newSchedule = newSchedule;
    }

    /**
     * Nothing is drawn, and skipToGroupEnd() is called, when the second argument's low two bits equal 2 and
     * composer.getSkipping() is true.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialText.text(newSchedule ? Strings.text("New schedule") : Strings.text("Edit schedule"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
