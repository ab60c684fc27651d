package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for RouterMonitor.pollRouter.
public final class BooleanContinuation extends ContinuationImpl {
    public boolean flag;
    public Object first;
    public Object result;
    public int label;
    public final RouterMonitor owner;

    public BooleanContinuation(RouterMonitor routerMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RouterMonitor.pollRouter(this.owner, false, this);
    }
}
