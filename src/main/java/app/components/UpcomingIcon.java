// Hands on to the Material icon getter UpcomingKt.getUpcoming(Icons.Filled): get() returns the icon.
package app.components;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.UpcomingKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class UpcomingIcon {
    private UpcomingIcon() {
    }

    /**
     * Nothing is cached in this class; each call goes back to the library getter for the filled
     * icon.
     */
    public static ImageVector get() {
        return UpcomingKt.getUpcoming(Icons.Filled.INSTANCE);
    }
}
