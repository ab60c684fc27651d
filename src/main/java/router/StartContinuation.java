/*
 * Holds the result and step label of a suspended RouterClient2.getBlockRules call. On resume it
 * stores the incoming value and hands itself back to getBlockRules.
 */
package router;

import org.json.JSONException;

import continuations.Continuation;

public final class StartContinuation extends Continuation {
    public Object result;
    public int label;
    public final RouterClient2 client;
    
    public StartContinuation(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) throws LoginRejectedException, RouterErrorException, JSONException {
        this.result = object;
        // Sets the sign bit, so a saved step of 2 reads -2147483646.
        this.label |= -2147483648;
        return this.client.getBlockRules(this);
    }
}
