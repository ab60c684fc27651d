/*
 * Carries a RouterMonitor.connectWith call across suspension. On resume, invokeSuspend stores the
 * incoming value, flags label and calls connectWith again with itself.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import intrinsics.CoroutineSuspendMarker;

import lang.Result;

import router.RouterCredentials;

// Continuation state for RouterMonitor.connectWith; wraps the outcome in a Result.
public final class ConnectWithContinuation extends ContinuationImpl {
    public RouterCredentials credentials;
    public Object result;
    public int label;
    public final RouterMonitor owner;

    public ConnectWithContinuation(RouterMonitor routerMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerMonitor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object connection = this.owner.connectWith((RouterCredentials) null, this);
        // The suspension marker is returned unwrapped so the caller still sees suspension. Any
        // other value is boxed in a Result.
        if (connection == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
            return connection;
        }
        return new Result(connection);
    }
}
