// Hands on to androidx.compose.material3.Typography's styles under R8's field letters: k is bodyMedium.
package M;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class Y1_2 {
    private Y1_2() {
    }

    public static TextStyle k(Typography typography) {
        return typography.getBodyMedium();
    }
}
