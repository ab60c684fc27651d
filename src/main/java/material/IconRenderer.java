// Hands on to androidx.compose.material3.Icon for an ImageVector (through the M.q0_2 join), same parameters in the same order.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconRenderer {
    private IconRenderer() {
    }

    public static void render(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        M.q0_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
