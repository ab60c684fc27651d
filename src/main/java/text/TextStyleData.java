// Holds a real androidx.compose.ui.text.TextStyle (style) under the name the device list uses; material.TextWidget hands
// it on.
package text;

import androidx.compose.ui.text.TextStyle;

public final class TextStyleData {
    /**
     * Final and set once, and TextStyle itself is immutable, so one holder can be shared between
     * callers.
     */
    public final TextStyle style;

    public TextStyleData(TextStyle style) {
        this.style = style;
    }
}
