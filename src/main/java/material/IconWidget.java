// Hands on to androidx.compose.material3.Icon for an ImageVector (through M.q0_2), same parameters in the same order.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconWidget {
    private IconWidget() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        M.q0_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
