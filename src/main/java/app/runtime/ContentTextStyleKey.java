// Hands on to the theme's colour scheme (androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()): local gives its
// colours as a ContentTextStyle.
package app.runtime;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ContentTextStyleKey {
    public static final ProvidableCompositionLocal<ContentTextStyle> local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ContentTextStyle((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ContentTextStyleKey() {
    }
}
