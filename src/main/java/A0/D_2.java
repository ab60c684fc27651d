// kotlin.jvm.functions.Function0 under the name the decompiled files give the layout node's constructor (A0.i_2.b).
package A0;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface D_2 extends Function0 {
}
