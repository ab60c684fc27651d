// kotlin.jvm.functions.Function2 under the name of the layout node's setters (see NodeSetters).
package app.node;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public interface NodeSetter extends Function2 {
}
