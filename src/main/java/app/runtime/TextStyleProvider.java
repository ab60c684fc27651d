// The styles of the real androidx.compose.material3.Typography under the field names ScheduleScreens reads; handed out by
// TextStyleLocal.local, which reads the theme's typography.
package app.runtime;

import androidx.compose.material3.Typography;

public final class TextStyleProvider {
    public final TextStyle2 bodySmall;

    public TextStyleProvider(Typography typography) {
        bodySmall = new TextStyle2(typography.getBodySmall());
    }
}
