/*
 * Keeps pauseDevice's mac, block flag and step number while the call is suspended, so the resumed
 * call continues with them.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for RouterMonitor.pauseDevice.
public final class PauseDeviceContinuation extends ContinuationImpl {
    public String mac;
    public boolean block;
    public Object result;
    public int label;
    public final RouterMonitor owner;

    public PauseDeviceContinuation(RouterMonitor routerMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerMonitor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // After saving the result, this re-enters through the static pauseDevice and passes this
        // object as the continuation.
        return RouterMonitor.pauseDevice(this.owner, (String) null, false, this);
    }
}
