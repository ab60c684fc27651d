// Hands on to androidx.compose.ui.node.ComposeUiNode.Companion: b constructor, c setModifier, d setResolvedCompositionLocals, e setMeasurePolicy, f setCompositeKeyHash.
package A0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class i_2 {
    private static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    private static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    private static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    private static final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    private static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static final D_2 b = constructor::invoke;
    public static final h c = setModifier::invoke;
    public static final h d = setLocals::invoke;
    public static final h e = setPolicy::invoke;
    public static final h f = setKeyHash::invoke;

    private i_2() {
    }
}
