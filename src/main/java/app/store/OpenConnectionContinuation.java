/*
 * Carries a RouterMonitor.openConnection call across suspension. On resume it records the value,
 * flags label and calls openConnection again with itself as the continuation.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import intrinsics.CoroutineSuspendMarker;

import lang.Result;

// Continuation state for RouterMonitor.openConnection; wraps the outcome in a Result.
public final class OpenConnectionContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final RouterMonitor owner;

    public OpenConnectionContinuation(RouterMonitor routerMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerMonitor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object connection = this.owner.openConnection(null, this);
        // The suspension marker passes through unchanged so the caller suspends too. Any other
        // outcome is wrapped in a Result.
        if (connection == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
            return connection;
        }
        return new Result(connection);
    }
}
