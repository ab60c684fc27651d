package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.lorritra.Device;

import java.time.Instant;

// Continuation state for RouterMonitor.recordLinkState.
public final class DeviceStoreContinuation extends ContinuationImpl {
    public Device device;
    public Instant time;
    public boolean flag;
    public Object result;
    public int label;
    public final RouterMonitor owner;

    public DeviceStoreContinuation(RouterMonitor routerMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RouterMonitor.recordLinkState(this.owner, (Device) null, (Instant) null, false, this);
    }
}
