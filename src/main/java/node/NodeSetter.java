// Holds one of ComposeUiNode.Companion's node setters (setter); runtime.Effects and support.ComposeHelpers hand it on.
package node;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class NodeSetter {
    public final Function2 setter;

    NodeSetter(Function2 setter) {
        this.setter = setter;
    }
}
