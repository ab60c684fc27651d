// Hands on to androidx.compose.material3.Text (through material.MaterialText.text) from the callers' short argument list: the parameters they leave out
// (fontStyle, fontFamily, textDecoration, onTextLayout) go in as null; the ints already use Text's parameter indices.
// text takes ScheduleScreens' FontWeights, textWithFontWeight the real FontWeight (for the short-list material.MaterialText.text).
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import app.text.FontWeights;

/**
 * Holds only static forwarding methods; the private constructor leaves nothing to instantiate.
 */
public final class TextRenderer {
    private TextRenderer() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // A null FontWeights becomes a null weight, which leaves the weight to style; otherwise
        // its wrapped weight is taken. Every other argument and the three ints pass on unchanged.
        textWithFontWeight(text, modifier, color, fontSize, fontWeight == null ? null : fontWeight.weight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void textWithFontWeight(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // color, fontSize, letterSpacing and lineHeight are packed longs (a Color and TextUnits),
        // and overflow is a packed TextOverflow int; all are handed on as they come. Because
        // defaults comes from the caller, its mask decides which parameters, the null ones
        // included, take Text's own defaults.
        material.MaterialText.text(text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, null, style, composer, changed, changed1, defaults);
    }
}
