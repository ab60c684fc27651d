// Hands on to the Material icon getter CheckCircleKt.getCheckCircle(Icons.Filled): get() returns the icon.
package app.components;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CheckCircleIcon {
    private CheckCircleIcon() {
    }

    /**
     * Asks the library getter on every call; this class keeps no copy, so any caching is the
     * getter's own.
     */
    public static ImageVector get() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }
}
