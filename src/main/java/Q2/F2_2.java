// The cache of a Material icon the decompiled files build inline (R8's backing field of its getter): a is the built icon.
package Q2;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class F2_2 {
    public static ImageVector a;

    private F2_2() {
    }
}
