// The colours of the real androidx.compose.material3.ColorScheme under the field names ScheduleScreens reads; handed out by
// ThemeColorsLocal.local, which reads the theme's colour scheme.
package app.runtime;

import androidx.compose.material3.ColorScheme;

public final class ThemeColors {
    public final long primary;
    public final long surfaceVariant;
    public final long onPrimary;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long error;

    public ThemeColors(ColorScheme scheme) {
        primary = material.ColorSchemeColors.primary(scheme);
        surfaceVariant = material.ColorSchemeColors.surfaceVariant(scheme);
        onPrimary = material.ColorSchemeColors.onPrimary(scheme);
        onSurface = material.ColorSchemeColors.onSurface(scheme);
        onSurfaceVariant = material.ColorSchemeColors.onSurfaceVariant(scheme);
        error = material.ColorSchemeColors.error(scheme);
    }
}
