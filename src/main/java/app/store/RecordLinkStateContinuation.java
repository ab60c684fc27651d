/*
 * Keeps recordLinkState's device, time and online flag while it is suspended, plus label for the
 * step reached. invokeSuspend saves the result and re-enters the static method with this object.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.lorritra.Device;

import java.time.Instant;

// Continuation state for RouterMonitor.recordLinkState.
public final class RecordLinkStateContinuation extends ContinuationImpl {
    public Device device;
    public Instant time;
    public boolean online;
    public Object result;
    public int label;
    public final RouterMonitor owner;

    public RecordLinkStateContinuation(RouterMonitor routerMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerMonitor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RouterMonitor.recordLinkState(this.owner, (Device) null, (Instant) null, false, this);
    }
}
