/*
 * Carries one AsusMultiFilterClient.login call across a resumption: its resume point in label and
 * the value it resumes with.
 */
package router;

import continuations.Continuation;

public final class AsusLoginContinuation extends Continuation {
    /**
     * Stored before login is re-entered, so the value is already on the frame when login runs with
     * it.
     */
    public Object result;
    public int label;
    public final AsusMultiFilterClient client;
    
    public AsusLoginContinuation(AsusMultiFilterClient asusMultiFilterClient, Continuation continuation) {
        super(continuation);
        this.client = asusMultiFilterClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Top bit of label set by OR. login is re-entered with a null argument and this frame.
        this.label |= -2147483648;
        return this.client.login(null, this);
    }
}
