/*
 * Holds the suspended state of AsusMultiFilterClient.performCall: result takes the resumed value,
 * and name and value keep two strings across the pause, since the nulls invokeSuspend passes carry
 * none of them.
 */
package router;

import continuations.Continuation;

public final class PerformCallContinuation extends Continuation {
    public Object result;
    public String name;
    public String value;
    public int label;
    public final AsusMultiFilterClient client;
    
    public PerformCallContinuation(AsusMultiFilterClient asusMultiFilterClient, Continuation continuation) {
        super(continuation);
        this.client = asusMultiFilterClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR adds the top bit to label without clearing it. performCall is re-entered with null
        // arguments and this frame.
        this.label |= -2147483648;
        return this.client.performCall(null, null, this);
    }
}
