// Hands on to androidx.compose.material3.TypographyKt.getLocalTypography(): a is the local.
package M;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Z1_2 {
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();

    private Z1_2() {
    }
}
