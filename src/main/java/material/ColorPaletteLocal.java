// KEY reads the composition's androidx.compose.material3 colour scheme as a ColorPalette (ColorPaletteLocals.localColors).
package material;

import androidx.compose.runtime.CompositionLocal;

public final class ColorPaletteLocal {
    public static final CompositionLocal<ColorPalette> KEY = ColorPaletteLocals.localColors;

    private ColorPaletteLocal() {
    }
}
