// buttonTextStyle(typography) is the Material typography's button text style (labelLarge, the style Material3 buttons
// use), as the TextAppearance material.TextRenderer takes.
package material;

import androidx.compose.material3.Typography;

import typography.TextAppearance;

public final class TextStyleSet {
    private TextStyleSet() {
    }

    public static TextAppearance buttonTextStyle(Typography typography) {
        // A new TextAppearance wraps the style on every call, and labelLarge comes from the
        // Typography passed in, so the result follows whatever typography the caller resolved.
        return new TextAppearance(typography.getLabelLarge());
    }
}
