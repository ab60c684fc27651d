/*
 * Holds connectRouter's state across suspension in key, first, second, third and client, with
 * label recording the step reached.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import router.RouterApi;

// Continuation state for RouterMonitor.connectRouter.
public final class ConnectRouterContinuation extends ContinuationImpl {
    public String key;
    public Object first;
    public Object second;
    public Object third;
    public RouterApi client;
    public Object result;
    public int label;
    public final RouterMonitor owner;

    public ConnectRouterContinuation(RouterMonitor routerMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerMonitor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume: label 1 becomes -2147483647, and the re-entered
        // method then reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.connectRouter((String) null, (RouterApi) null, this);
    }
}
