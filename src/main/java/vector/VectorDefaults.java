// Hands on to androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType(): fillType.
package vector;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class VectorDefaults {
    /**
     * Read once when the class loads; every later access gets that same int.
     */
    public static final int fillType = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
