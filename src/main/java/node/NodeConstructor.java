// ComposeUiNode.Companion.getConstructor() under the name the device list uses: invoke() makes the layout node.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class NodeConstructor implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();

    NodeConstructor() {
    }

    @Override
    public ComposeUiNode invoke() {
        return constructor.invoke();
    }
}
