// The Material typography's button text style (labelLarge, the style Material3 buttons use), taken from the real
// androidx.compose.material3.Typography of the composition (TextStyleLocal.KEY).
package material;

import androidx.compose.material3.Typography;

import typography.TextAppearance;

public final class TextStyleSet {
    public final TextAppearance buttonTextStyle;

    TextStyleSet(Typography typography) {
        this.buttonTextStyle = new TextAppearance(typography.getLabelLarge());
    }
}
