// Hands on to the Material icon getter CheckCircleKt.getCheckCircle(Icons.Filled): a() returns the icon.
package Q2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class L_2 {
    private L_2() {
    }

    public static ImageVector a() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }
}
