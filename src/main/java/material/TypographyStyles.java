// Hands on to androidx.compose.material3.Typography's styles: bodyMedium.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class TypographyStyles {
    private TypographyStyles() {
    }

    /**
     * Returns the Typography's own TextStyle, unwrapped, unlike TypographyScale, which wraps it in
     * TextStyleData.
     */
    public static TextStyle bodyMedium(Typography typography) {
        return typography.getBodyMedium();
    }
}
