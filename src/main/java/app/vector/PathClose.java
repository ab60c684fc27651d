// Hands on to androidx.compose.ui.graphics.vector.PathNode.Close: instance is the node.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class PathClose {
    public static final PathNode.Close instance = PathNode.Close.INSTANCE;

    private PathClose() {
    }
}
