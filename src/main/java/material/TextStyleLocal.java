// KEY reads the composition's androidx.compose.material3 typography (LocalTypography) as a TextStyleSet.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class TextStyleLocal {
    public static final CompositionLocal<TextStyleSet> KEY = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new TextStyleSet((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private TextStyleLocal() {
    }
}
