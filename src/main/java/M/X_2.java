// Hands on to androidx.compose.material3.ColorSchemeKt: a is the colour-scheme composition local (LocalColorScheme),
// b(color, composer) is contentColorFor(color) (R8 dropped its $changed int).
package M;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class X_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private X_2() {
    }

    public static long b(long color, Composer composer) {
        return J.contentColorFor(color, composer, 0);
    }
}
