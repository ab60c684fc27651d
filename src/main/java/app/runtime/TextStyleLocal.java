// Hands on to the theme's typography (androidx.compose.material3.TypographyKt.getLocalTypography()): local gives its styles
// as a TextStyleProvider.
package app.runtime;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TextStyleLocal {
    public static final ProvidableCompositionLocal<TextStyleProvider> local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new TextStyleProvider((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private TextStyleLocal() {
    }
}
