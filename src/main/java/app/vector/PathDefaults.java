// Hands on to androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType(): fillType.
package app.vector;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class PathDefaults {
    public static final int fillType = VectorKt.getDefaultFillType();

    private PathDefaults() {
    }
}
