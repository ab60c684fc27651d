/*
 * Keeps the resume value and state of a suspended CheckWorker.doWork call, and on resume calls
 * doWork again with this same object.
 */
package app.store;

import com.ahmedebied.wifiguard.store.CheckWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for CheckWorker.doWork.
public final class CheckWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CheckWorker worker;

    public CheckWorkerContinuation(CheckWorker checkWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = checkWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, then returns whatever doWork returns
        // for this object.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
