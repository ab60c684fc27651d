// localTypography reads the composition's androidx.compose.material3 typography (LocalTypography) as a TypographyScale.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class TypographyLocals {
    /**
     * With no provider, the value is computed from the scope's current LocalTypography, so the
     * scale follows the surrounding theme's Typography instead of one fixed at startup.
     */
    public static final CompositionLocal<TypographyScale> localTypography = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new TypographyScale((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private TypographyLocals() {
    }
}
