// Hands on to androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType(): fillType and FILL_RULE.
package vector;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class VectorDefaults {
    public static final int fillType = VectorKt.getDefaultFillType();
    public static final int FILL_RULE = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
