/*
 * Carries one AsusMultiFilterClient.applyFilter call across a resumption: its resume point in
 * label and the value it resumes with.
 */
package router;

import continuations.Continuation;

public final class ApplyFilterContinuation extends Continuation {
    public Object result;
    /**
     * OR keeps the low bits: label 1 becomes 0x80000001, and clearing the top bit gives 1 back.
     */
    public int label;
    public final AsusMultiFilterClient client;
    
    public ApplyFilterContinuation(AsusMultiFilterClient asusMultiFilterClient, Continuation continuation) {
        super(continuation);
        this.client = asusMultiFilterClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Label's top bit set by OR. applyFilter is re-entered with a null argument and this
        // frame.
        this.label |= -2147483648;
        return this.client.applyFilter(null, this);
    }
}
