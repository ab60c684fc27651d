// Hands on to androidx.compose.ui.graphics.vector.PathNode.Close: b is the node.
package p0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class h {
    public static final PathNode.Close b = PathNode.Close.INSTANCE;

    private h() {
    }
}
