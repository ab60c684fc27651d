// Hands on to androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType(): a is the default fill type.
package p0;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class A_2 {
    public static final int a = VectorKt.getDefaultFillType();

    private A_2() {
    }
}
