/*
 * Holds the suspended state of AsusMultiFilterClient.getBlockedMacs, which is only result and
 * label because getBlockedMacs takes nothing besides the frame. invokeSuspend stores the resumed
 * value and calls the method again.
 */
package router;

import continuations.Continuation;

public final class GetBlockedMacsContinuation extends Continuation {
    public Object result;
    public int label;
    public final AsusMultiFilterClient client;
    
    public GetBlockedMacsContinuation(AsusMultiFilterClient asusMultiFilterClient, Continuation continuation) {
        super(continuation);
        this.client = asusMultiFilterClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) throws LoginRejectedException, RouterErrorException {
        this.result = object;
        // Top bit of label added, other bits unchanged. getBlockedMacs is re-entered with only
        // this frame.
        this.label |= -2147483648;
        // Login and router errors from the re-entered call pass out of invokeSuspend as thrown.
        return this.client.getBlockedMacs(this);
    }
}
