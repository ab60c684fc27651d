// The cache of a Material icon that the screens build inline (the backing field of its getter): icon is the built icon.
package app.runtime;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class PhotoIconHolder {
    /**
     * Static and initially null, so every reader sees whichever icon was stored last.
     */
    public static ImageVector icon;

    private PhotoIconHolder() {
    }
}
