// Hands on to androidx.compose.ui.node.ComposeUiNode.Companion: constructor, setPolicy (setMeasurePolicy), setLocals
// (setResolvedCompositionLocals), setKeyHash (setCompositeKeyHash) and setModifier.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class NodeSetters {
    /**
     * Each library function is fetched once, at class load.
     */
    private static final Function0 realConstructor = ComposeUiNode.Companion.getConstructor();
    private static final Function2 realPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    private static final Function2 realLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    private static final Function2 realKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    private static final Function2 realModifier = ComposeUiNode.Companion.getSetModifier();

    /**
     * The real fields must stay above these: a bound method reference checks its receiver when it
     * is created, so a null one would make class loading fail. Each wrapper is a new object that
     * forwards to its library function, so it never shares identity with it.
     */
    public static final NodeFactory constructor = realConstructor::invoke;
    public static final NodeSetter setPolicy = realPolicy::invoke;
    public static final NodeSetter setLocals = realLocals::invoke;
    public static final NodeSetter setKeyHash = realKeyHash::invoke;
    public static final NodeSetter setModifier = realModifier::invoke;

    private NodeSetters() {
    }
}
