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
        primary = M.ColorSchemeColors.primary(scheme);
        surfaceVariant = M.ColorSchemeColors.surfaceVariant(scheme);
        onPrimary = M.ColorSchemeColors.onPrimary(scheme);
        onSurface = M.ColorSchemeColors.onSurface(scheme);
        onSurfaceVariant = M.ColorSchemeColors.onSurfaceVariant(scheme);
        error = M.ColorSchemeColors.error(scheme);
    }
}
