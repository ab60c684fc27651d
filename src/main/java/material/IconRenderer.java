// Hands on to androidx.compose.material3.Icon for the icon's ImageVector (through the M.q0_2 join), same parameters in the same order.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import vector.VectorIcon;

public final class IconRenderer {
    private IconRenderer() {
    }

    public static void render(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        M.q0_2.a(icon.image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
