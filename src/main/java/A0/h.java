// kotlin.jvm.functions.Function2 under the name the decompiled files give the layout node's setters (A0.i_2.c..f).
package A0;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public interface h extends Function2 {
}
