// Hands on to androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(): KEY is the colour scheme's composition local.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorPaletteLocal {
    public static final ProvidableCompositionLocal<ColorScheme> KEY = ColorSchemeKt.getLocalColorScheme();

    private ColorPaletteLocal() {
    }
}
