// The Material typography's text styles the device list reads, taken from the real androidx.compose.material3.Typography
// of the composition (TypographyLocals.localTypography).
package material;

import androidx.compose.material3.Typography;

import text.TextStyleData;

public final class TypographyScale {
    public final TextStyleData bodyMedium;
    public final TextStyleData bodySmall;
    public final TextStyleData labelSmall;

    /**
     * Package-private, so only classes in material can build one; each style is wrapped once here
     * into final fields, so a scale keeps the styles of the Typography it was built from.
     */
    TypographyScale(Typography typography) {
        this.bodyMedium = new TextStyleData(typography.getBodyMedium());
        this.bodySmall = new TextStyleData(typography.getBodySmall());
        this.labelSmall = new TextStyleData(typography.getLabelSmall());
    }
}
