// localColors reads the composition's androidx.compose.material3 colour scheme (LocalColorScheme) as a ColorPalette.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class ColorPaletteLocals {
    /**
     * With no provider above, each read builds a new ColorPalette from the current
     * LocalColorScheme, so it follows whatever MaterialTheme provides.
     */
    public static final CompositionLocal<ColorPalette> localColors = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ColorPalette((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ColorPaletteLocals() {
    }
}
