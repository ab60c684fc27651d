// A text style of the theme's typography (see TextStyleProvider); style is the real androidx.compose.ui.text.TextStyle.
package app.runtime;

import androidx.compose.ui.text.TextStyle;

public final class TextStyle2 {
    public final TextStyle style;

    public TextStyle2(TextStyle style) {
        this.style = style;
    }
}
