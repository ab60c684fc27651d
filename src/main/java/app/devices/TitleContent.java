package app.devices;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.devices.ui.Strings;

/**
 * The device list's top bar: kind 0 is the search button's icon (a search icon, a close icon while the search is
 * open, as state says), kind 1 the title.
 */
public final class TitleContent implements kotlin.jvm.functions.Function2 {
    public final MutableState state;
    public final int kind;

    public TitleContent(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 0) {
            if (((Boolean) state.getValue()).booleanValue()) {
                StaticContent.icon(CloseKt.getClose(Icons.Filled.INSTANCE), Strings.get("Close search"), composer);
            } else {
                StaticContent.icon(SearchKt.getSearch(Icons.Filled.INSTANCE), Strings.get("Search"), composer);
            }
        } else {
            material.MaterialText.text(Strings.get("Devices"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
