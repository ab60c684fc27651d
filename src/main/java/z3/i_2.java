// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda: h is create(), k is invokeSuspend(); as a two-argument
// suspend lambda it is a kotlin.jvm.functions.Function2, its invoke(p1, p2) is f(p1, p2).
package z3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    protected i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation h(Object value, Continuation completion);

    public abstract Object k(Object result);

    public abstract Object f(Object p1, Object p2);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return h(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
