/*
 * Carries pollRouter's state across suspension: whether it already retried, one saved value, and
 * the step reached in label.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for RouterMonitor.pollRouter.
public final class PollRouterContinuation extends ContinuationImpl {
    public boolean retried;
    public Object first;
    public Object result;
    public int label;
    public final RouterMonitor owner;

    public PollRouterContinuation(RouterMonitor routerMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerMonitor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit turns label 2 into -2147483646; the high bit marks this call as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        return RouterMonitor.pollRouter(this.owner, false, this);
    }
}
