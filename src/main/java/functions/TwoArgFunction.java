// kotlin.jvm.functions.Function2 under the name the device list uses; the two-argument suspend lambdas (z3.i_2) are ones.
package functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
