// kotlin.jvm.functions.Function0 under the name of the layout node's constructor (see NodeSetters.constructor).
package app.node;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface NodeFactory extends Function0 {
}
