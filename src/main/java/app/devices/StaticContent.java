package app.devices;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.devices.ui.Strings;

/**
 * The fixed contents behind the static composable lambdas (SettingsIcons, DeviceDetailSingletons,
 * ScheduleScreenSingletons, ComposableSingletons): kind 0 the settings icon, 1 the back arrow, 2 the close icon, 3 the
 * search field's search icon, 4 the list's loading spinner.
 */
public final class StaticContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public StaticContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                icon(SettingsKt.getSettings(Icons.Filled.INSTANCE), Strings.get("Settings"), composer);
                break;
            case 1:
                icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), Strings.get("Back"), composer);
                break;
            case 2:
                icon(CloseKt.getClose(Icons.Filled.INSTANCE), Strings.get("Close"), composer);
                break;
            case 3:
                icon(SearchKt.getSearch(Icons.Filled.INSTANCE), null, composer);
                break;
            default:
                material.MaterialProgressIndicator.circular(layout.Sizes.size(layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, 16), 24), 0L, 0.0F, 0L, 0,
                        composer, 0, 30);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** An Icon in the current content colour. */
    static void icon(ImageVector icon, String contentDescription, Composer composer) {
        material.MaterialIcon.icon(icon, contentDescription, null, 0L, composer, 0, 12);
    }
}
