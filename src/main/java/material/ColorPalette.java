// The Material colour scheme's colours the device list and the schedule screens read, taken from the real
// androidx.compose.material3.ColorScheme of the composition (ColorPaletteLocals.localColors).
package material;

import androidx.compose.material3.ColorScheme;

public final class ColorPalette {
    /**
     * Each field holds a Color's packed bits as a long, the form in which Java receives a Color.
     */
    public final long primary;
    public final long background;
    public final long onSurfaceVariant;
    public final long error;
    public final long destructiveColor;
    public final long outline;
    public final long surfaceVariant;
    public final long onPrimary;
    public final long onSurface;

    /**
     * Values are read once here, so a palette doesn't follow a later scheme change;
     * ColorPaletteLocals builds a new one on each read.
     */
    ColorPalette(ColorScheme colorScheme) {
        this.primary = ColorSchemeColors.primary(colorScheme);
        this.background = ColorSchemeColors.background(colorScheme);
        this.onSurfaceVariant = ColorSchemeColors.onSurfaceVariant(colorScheme);
        this.error = ColorSchemeColors.error(colorScheme);
        // destructiveColor always equals error; no separate scheme colour backs it.
        this.destructiveColor = this.error;
        this.outline = ColorSchemeColors.outline(colorScheme);
        this.surfaceVariant = ColorSchemeColors.surfaceVariant(colorScheme);
        this.onPrimary = ColorSchemeColors.onPrimary(colorScheme);
        this.onSurface = ColorSchemeColors.onSurface(colorScheme);
    }
}
