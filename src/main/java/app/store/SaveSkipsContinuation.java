package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for RouterMonitor.pauseDevice.
public final class SaveSkipsContinuation extends ContinuationImpl {
    public String key;
    public boolean flag;
    public Object result;
    public int label;
    public final RouterMonitor owner;

    public SaveSkipsContinuation(RouterMonitor routerMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RouterMonitor.pauseDevice(this.owner, (String) null, false, this);
    }
}
