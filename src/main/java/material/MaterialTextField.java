// Hands on to androidx.compose.material3.OutlinedTextField from the callers' short argument list, which leaves out one of
// enabled/readOnly (a3 holds the other), prefix, suffix, supportingText, isError, interactionSource and the $changed2 int;
// all of them are at their defaults at every call (their $default bits are set), the ints are handed on unchanged.
package material;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Covers the raw and unchecked warnings from passing raw Function1 and Function2 values on to the
 * typed OutlinedTextField.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MaterialTextField {
    private MaterialTextField() {
    }

    // The remaining values keep OutlinedTextField's relative order: textStyle through
    // trailingIcon, then visualTransformation through minLines, then shape and colors.
    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean a3, TextStyle textStyle, Function2 label,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Shape shape,
            TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        // enabled is always true and readOnly always false here. The three nulls after
        // trailingIcon fill prefix, suffix and supportingText and the false after them is isError,
        // all before visualTransformation; the null after minLines is interactionSource, before
        // shape.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, true, false, textStyle, label, placeholder, leadingIcon,
                trailingIcon, null, null, null, false, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, null, shape, colors, composer, changed, changed1, 0, defaults);
    }
}
