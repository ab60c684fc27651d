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
        primary = M.V_2.a(scheme);
        surfaceVariant = M.V_2.r(scheme);
        onPrimary = M.V_2.b(scheme);
        onSurface = M.V_2.q(scheme);
        onSurfaceVariant = M.V_2.s(scheme);
        error = M.V_2.w(scheme);
    }
}
