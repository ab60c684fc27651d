/*
 * Holds the suspended state of AsusMultiFilterClient.runAppGet, which is just result and label.
 * invokeSuspend re-enters runAppGet with null in place of its argument, so this frame must carry
 * all it needs, and login or router errors pass out.
 */
package router;

import continuations.Continuation;

public final class RunAppGetContinuation extends Continuation {
    public Object result;
    public int label;
    public final AsusMultiFilterClient client;
    
    public RunAppGetContinuation(AsusMultiFilterClient asusMultiFilterClient, Continuation continuation) {
        super(continuation);
        this.client = asusMultiFilterClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) throws LoginRejectedException, RouterErrorException {
        this.result = object;
        // Top bit of label set, low bits kept. runAppGet is re-entered with a null argument and
        // this frame.
        this.label |= -2147483648;
        return this.client.runAppGet(null, this);
    }
}
