/*
 * Minimal state for a suspended RouterClient2.getBlockedDevices call, holding only a result and a
 * step label. invokeSuspend saves the incoming value and calls getBlockedDevices again with
 * itself.
 */
package router;

import org.json.JSONException;

import continuations.Continuation;

public final class ReadContinuation extends Continuation {
    public Object result;
    public int label;
    public final RouterClient2 client;

    public ReadContinuation(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }

    @Override
    public final Object invokeSuspend(Object object) throws UnsupportedModelException, LoginRejectedException, RouterErrorException, AuthExpiredException, JSONException {
        this.result = object;
        // Label 1 becomes -2147483647, with the step kept in the low bits.
        this.label |= -2147483648;
        return this.client.getBlockedDevices(this);
    }
}
