/*
 * Holds the state of a suspended RouterClient2.getBlockedDevices call, with a name and a payload
 * slot. Resuming calls getBlockedDevices again with itself.
 */
package router;

import org.json.JSONException;

import continuations.Continuation;

public final class ContinuationD extends Continuation {
    public Object result;
    public Object payload;
    public int label;
    public String name;
    public final RouterClient2 client;
    
    public ContinuationD(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) throws UnsupportedModelException, LoginRejectedException, RouterErrorException, AuthExpiredException, JSONException {
        // The resumed value goes into payload, not result, so result keeps whatever was stored
        // earlier.
        this.payload = object;
        // For example, label 2 becomes -2147483646, and bits 0 to 30 are unchanged.
        this.label |= -2147483648;
        return this.client.getBlockedDevices(this);
    }
}
