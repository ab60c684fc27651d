// Hands on to androidx.compose.ui.node.ComposeUiNode.Companion: INSTANCE is the companion.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeCompanion {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private NodeCompanion() {
    }
}
