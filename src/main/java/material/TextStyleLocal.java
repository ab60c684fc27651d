// Hands on to androidx.compose.material3.TypographyKt.getLocalTypography(): KEY is the typography's composition local.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TextStyleLocal {
    public static final ProvidableCompositionLocal<Typography> KEY = TypographyKt.getLocalTypography();

    private TextStyleLocal() {
    }
}
