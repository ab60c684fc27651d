// ComposeUiNode.Companion.getConstructor() under the name the layout-node bodies use: invoke() makes the node.
package A0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class D_2 implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> constructor;

    D_2(Function0<ComposeUiNode> constructor) {
        this.constructor = constructor;
    }

    @Override
    public ComposeUiNode invoke() {
        return constructor.invoke();
    }
}
