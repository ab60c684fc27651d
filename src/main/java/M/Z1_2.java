// Hands on to androidx.compose.material3.TypographyKt.getLocalTypography(): a is the typography composition local.
package M;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Z1_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private Z1_2() {
    }
}
