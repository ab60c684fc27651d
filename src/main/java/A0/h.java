// A ComposeUiNode setter (ComposeUiNode.Companion's setCompositeKeyHash) under the name the layout-node bodies use:
// invoke(node, value) sets it.
package A0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h implements Function2<ComposeUiNode, Integer, Unit> {
    private final Function2<ComposeUiNode, Integer, Unit> setter;

    h(Function2<ComposeUiNode, Integer, Unit> setter) {
        this.setter = setter;
    }

    @Override
    public Unit invoke(ComposeUiNode node, Integer value) {
        return setter.invoke(node, value);
    }
}
