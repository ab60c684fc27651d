/*
 * A stateless composable lambda, shared through the single INSTANCE, that draws the filled Delete
 * icon. It uses the localized "Delete schedule" text as the icon's content description.
 */
package app.devices;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;

import app.devices.ui.Strings;

/** The delete button's icon on a schedule row (ScanComposables.deleteIcon). */
public final class ScheduleDeleteIcon implements kotlin.jvm.functions.Function2 {
    public static final ScheduleDeleteIcon INSTANCE = new ScheduleDeleteIcon();

    private ScheduleDeleteIcon() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skips when the changed bits report nothing new and the composer allows it. The icon has
        // no inputs, so its earlier output stays valid.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default mask 12 sets bits 2 and 3, which leaves the modifier and the tint at
            // their defaults, so the null and 0L passed here are not used.
            material.MaterialIcon.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), Strings.text("Delete schedule"), null, 0L, composer, 0, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
