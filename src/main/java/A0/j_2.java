// Hands on to androidx.compose.ui.node.ComposeUiNode.Companion: a is the companion.
package A0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    public static final ComposeUiNode.Companion a = ComposeUiNode.Companion;

    private j_2() {
    }
}
