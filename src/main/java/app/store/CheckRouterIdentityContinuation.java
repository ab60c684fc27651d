/*
 * Keeps checkRouterIdentity's progress while it is suspended, with key and label surviving between
 * steps. On resume, invokeSuspend stores the result and calls the method again with this object.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for RouterMonitor.checkRouterIdentity.
public final class CheckRouterIdentityContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final RouterMonitor owner;

    public CheckRouterIdentityContinuation(RouterMonitor routerMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerMonitor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkRouterIdentity(this);
    }
}
