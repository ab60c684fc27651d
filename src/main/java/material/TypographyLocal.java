// Hands on to androidx.compose.material3.TypographyKt.getLocalTypography(): local is the typography composition local.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocal {
    /**
     * Read once when the class loads; it is the same CompositionLocal object getLocalTypography
     * returns, so its current value is the Typography the surrounding theme provides.
     */
    public static final ProvidableCompositionLocal<Typography> local = TypographyKt.getLocalTypography();

    private TypographyLocal() {
    }
}
