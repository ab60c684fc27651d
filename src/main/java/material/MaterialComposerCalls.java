// The Material3 calls behind the short-list forms of MaterialComponents and MaterialDropdownMenu (Kotlin can't pass a Composer to a composable): each
// inserts the left-out parameters (their $default bits are set at every call site) and hands the ints on unchanged,
// adding the $default int where the callers leave it out.
package material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Covers the raw and unchecked warnings from handing raw Function types on to the typed Material3
 * calls.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class MaterialComposerCalls {
    private MaterialComposerCalls() {
    }

    static void button(Function0 onClick, Modifier modifier, boolean enabled, Function3 content, Composer composer, int changed, int defaults) {
        // The six nulls fill shape through interactionSource, which Button takes between enabled
        // and content; changed and defaults go on untouched, so their bits must already follow
        // Button's full parameter order.
        ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, changed, defaults);
    }

    static void card(Modifier modifier, CardColors colors, Function3 content, Composer composer, int changed) {
        // Card takes shape before colors and elevation and border after it, so the caller's colors
        // sit between the nulls.
        CardKt.Card(modifier, null, colors, null, null, content, composer, changed, 26);
    }

    static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Function2 content, Composer composer, int changed) {
        // The two nulls are colors and interactionSource, which IconButton takes between enabled
        // and content.
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, content, composer, changed, 30);
    }

    static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Function3 content,
            Composer composer, int changed, int defaults) {
        // Unlike button and textButton, the caller supplies shape and colors here; only elevation,
        // border, contentPadding and interactionSource go in as null.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, null, null, null, content, composer, changed, defaults);
    }

    static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, changed, defaults);
    }

    static void dropdownMenuItem(Function2 text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed) {
        // DropdownMenuItem takes leadingIcon and trailingIcon between modifier and enabled, and
        // colors, contentPadding and interactionSource after enabled, which is why the nulls are
        // split around it.
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, null, null, enabled, null, null, null, composer, changed, 508);
    }
}
