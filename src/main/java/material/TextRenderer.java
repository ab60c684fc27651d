// Hands on to androidx.compose.material3.Text (through MaterialText) for the callers' 13-argument short list: render(text, modifier,
// color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
// $changed, $changed1, $default). The left-out fontStyle, fontFamily, textDecoration and onTextLayout are null (their
// $default bits are set at every call); the three ints already use Text's own parameter positions and pass unchanged.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import typography.TextAppearance;

public final class TextRenderer {
    private TextRenderer() {
    }

    /**
     * color, fontSize, letterSpacing and lineHeight are the packed long forms of Color and
     * TextUnit, and overflow is TextOverflow's int form, as MaterialText.text takes them.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style,
            Composer composer, int changed, int changed1, int defaults) {
        // The nulls fall at Text's positions 4, 6, 8 and 15, so a caller's defaults must include
        // 16 + 64 + 256 + 32768 = 33104 for them. A null TextAppearance becomes a null style
        // rather than failing on the field read.
        MaterialText.text(text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, null, style == null ? null : style.style, composer, changed, changed1, defaults);
    }
}
