// The cache of a Material icon the screens build inline (the backing field of its getter): cached is the built icon.
package app.components;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class AlarmOnIcon {
    /**
     * Null until some screen first builds the icon; later readers reuse the stored instance.
     */
    public static ImageVector cached;

    private AlarmOnIcon() {
    }
}
