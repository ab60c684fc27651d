// kotlin.jvm.functions.Function2 typed as one of the layout node's setters (NodeSetters, from ComposeUiNode.Companion).
package app.node;

import kotlin.jvm.functions.Function2;

/**
 * With Function2's invoke as its one abstract method, bound method references implement this type
 * directly.
 */
@SuppressWarnings("rawtypes")
public interface NodeSetter extends Function2 {
}
