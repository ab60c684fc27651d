/*
 * Holds the suspended state of AsusMultiFilterClient.fetchFilterState: result takes the resumed
 * value and parser keeps a NetdevStatsParser across the pause, so the resumed call can go on with
 * it.
 */
package router;

import continuations.Continuation;

public final class FetchFilterStateContinuation extends Continuation {
    public Object result;
    public int label;
    public NetdevStatsParser parser;
    public final AsusMultiFilterClient client;
    
    public FetchFilterStateContinuation(AsusMultiFilterClient asusMultiFilterClient, Continuation continuation) {
        super(continuation);
        this.client = asusMultiFilterClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) throws LoginRejectedException, RouterErrorException {
        this.result = object;
        // OR sets the top bit of label and keeps the rest. fetchFilterState is re-entered with
        // only this frame.
        this.label |= -2147483648;
        // Login and router errors from the re-entered call pass straight out, as the throws clause
        // declares.
        return this.client.fetchFilterState(this);
    }
}
