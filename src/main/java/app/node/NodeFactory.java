// kotlin.jvm.functions.Function0 typed as the layout node's constructor (NodeSetters.constructor, ComposeUiNode.Companion.getConstructor()).
package app.node;

import kotlin.jvm.functions.Function0;

/**
 * Only Function0's invoke is abstract, so a method reference such as realConstructor::invoke fits
 * this type.
 */
@SuppressWarnings("rawtypes")
public interface NodeFactory extends Function0 {
}
