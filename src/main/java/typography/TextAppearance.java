// Holds a real androidx.compose.ui.text.TextStyle (style) under the name the router screens' buttons use; material.TextRenderer
// hands it on.
package typography;

import androidx.compose.ui.text.TextStyle;

public final class TextAppearance {
    /**
     * Set once by the constructor and never replaced; the wrapper adds no behaviour beyond holding
     * it.
     */
    public final TextStyle style;

    public TextAppearance(TextStyle style) {
        this.style = style;
    }
}
