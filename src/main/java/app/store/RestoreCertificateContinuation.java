/*
 * Keeps the resume state of a suspended RouterMonitor.restoreCertificate call. On resume it
 * records the value, flags label and calls restoreCertificate again with itself.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for RouterMonitor.restoreCertificate.
public final class RestoreCertificateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RouterMonitor owner;

    public RestoreCertificateContinuation(RouterMonitor routerMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerMonitor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label without touching its low bits before re-entering
        // restoreCertificate.
        this.label |= Integer.MIN_VALUE;
        return this.owner.restoreCertificate(this);
    }
}
