// Hands on to androidx.compose.material3.Text (through MaterialText) from the callers' short argument list, which leaves out fontStyle,
// fontFamily, textDecoration and onTextLayout (their $default bits are set at every call), the ints keep the real
// parameter indices and are handed on unchanged.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import app.text.FontWeights;
import text.TextStyleData;

public final class TextWidget {
    private TextWidget() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleData style,
            Composer composer, int changed, int changed1, int defaults) {
        // FontWeights and TextStyleData are unwrapped to their weight and style fields, each null
        // passing on as null; otherwise the arguments and null positions are the same as in
        // TextRenderer.render, so the same defaults bits apply.
        MaterialText.text(text, modifier, color, fontSize, null, fontWeight == null ? null : fontWeight.weight, null, letterSpacing, null,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style == null ? null : style.style, composer,
                changed, changed1, defaults);
    }
}
