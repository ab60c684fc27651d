package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for RouterMonitor.restoreCertificate.
public final class LoadBlocksContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RouterMonitor owner;

    public LoadBlocksContinuation(RouterMonitor routerMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.restoreCertificate(this);
    }
}
