// Hands on to androidx.compose.material3's AlertDialog (through material.MaterialComponents.alertDialog), TextButton, IconButton and
// DropdownMenu (through material.MaterialDropdownMenu.dropdownMenu) from the callers' short argument lists: the parameters left out go in as null, and
// the masks left out are the ones every call passes (AlertDialog 16276, IconButton 30, DropdownMenu 2044). The other ints
// already use the real parameter indices.
package app.material;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static forwarding methods; each one makes exactly one call with the composer it was
 * given and adds nothing of its own.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Widgets {
    private Widgets() {
    }

    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, DialogProperties properties, Composer composer, int changed) {
        // The one null filled in sits between dismissButton and title. changed is passed through
        // unchanged, and the second changed word is always 0.
        material.MaterialComponents.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, null, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, properties, composer, changed, 0, 16276);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        // Unlike the other wrappers, defaults comes from the caller. That mask therefore decides
        // whether the three nulls (border, contentPadding, interactionSource) are replaced by
        // TextButton's own defaults.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed, defaults);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content,
            Composer composer, int changed) {
        // The one null goes between colors and content. The caller's changed word passes through
        // untouched, while the defaults mask is fixed.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, 30);
    }

    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState,
            PopupProperties properties, Shape shape, long containerColor, float tonalElevation, float shadowElevation, Function3 content,
            Composer composer, int changed) {
        // offset and containerColor are packed longs (a DpOffset and a Color) and are handed on
        // unchanged. The null fills the slot just before content, and the second changed word is
        // always 0.
        material.MaterialDropdownMenu.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
                shadowElevation, null, content, composer, changed, 0, 2044);
    }
}
