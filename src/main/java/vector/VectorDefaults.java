// Hands on to androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType(): FILL_RULE is the default path fill type.
package vector;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class VectorDefaults {
    public static final int FILL_RULE = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
