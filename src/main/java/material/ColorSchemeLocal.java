// Hands on to androidx.compose.material3.ColorSchemeKt: local is the colour-scheme composition local (LocalColorScheme),
// contentColorFor(color, composer) is contentColorFor(color) (the callers pass no $changed int).
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeLocal {
    /**
     * The same local MaterialTheme provides, so reads return the nearest MaterialTheme's scheme.
     */
    public static final ProvidableCompositionLocal<ColorScheme> local = ColorSchemeKt.getLocalColorScheme();

    private ColorSchemeLocal() {
    }

    public static long contentColorFor(long color, Composer composer) {
        // Passes 0 for the changed flags; must be called during composition with the current
        // composer, since contentColorFor reads the scheme.
        return CardDefaultsColors.contentColorFor(color, composer, 0);
    }
}
