// Hands on to androidx.compose.ui.text.font.FontWeight.Companion: EMPHASIZED is SemiBold.
package weights;

import androidx.compose.ui.text.font.FontWeight;

public final class WeightPresets {
    /**
     * SemiBold is weight 600; the instance is fetched once at class load and then shared.
     */
    public static final FontWeight EMPHASIZED = FontWeight.Companion.getSemiBold();

    private WeightPresets() {
    }
}
