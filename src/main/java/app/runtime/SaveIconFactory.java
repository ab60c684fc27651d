// Hands on to the Material icon getter SaveKt.getSave(Icons.Filled): get() returns the icon.
package app.runtime;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SaveKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SaveIconFactory {
    private SaveIconFactory() {
    }

    public static ImageVector get() {
        return SaveKt.getSave(Icons.Filled.INSTANCE);
    }
}
