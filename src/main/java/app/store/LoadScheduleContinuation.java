package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for RouterMonitor.checkRouterIdentity.
public final class LoadScheduleContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final RouterMonitor owner;

    public LoadScheduleContinuation(RouterMonitor routerMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkRouterIdentity(this);
    }
}
