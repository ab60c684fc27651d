/*
 * State for a suspended RouterClient2.callRestApi call. invokeSuspend saves the incoming value and
 * calls callRestApi again with three null arguments and this object as the continuation.
 */
package router;

import org.json.JSONException;

import continuations.Continuation;

public final class ContinuationL extends Continuation {
    public final RouterClient2 client;
    public Object result;
    public int label;

    public ContinuationL(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }

    @Override
    public final Object invokeSuspend(Object object) throws LoginRejectedException, RouterErrorException, JSONException {
        this.result = object;
        // Bit 31 goes on and bits 0 to 30 stay the same, so label 2 becomes -2147483646.
        this.label |= -2147483648;
        return this.client.callRestApi(null, null, null, this);
    }
}
