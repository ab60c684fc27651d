// Hands on to kotlin.jvm.internal.FunctionReferenceImpl (the base of a Kotlin function reference): same constructor.
package H3;

import kotlin.jvm.internal.FunctionReferenceImpl;

@SuppressWarnings("rawtypes")
public abstract class i_2 extends FunctionReferenceImpl {
    protected i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
