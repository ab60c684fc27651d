/*
 * Keeps saved credentials and a step label while RouterClient2.authenticate is suspended. On
 * resume it records the incoming value and calls authenticate again with itself.
 */
package router;

import continuations.Continuation;

public final class ContinuationAa extends Continuation {
    public Object result;
    public int label;
    public RouterCredentials credentials;
    public final RouterClient2 client;
    
    public ContinuationAa(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only bit 31 changes, and bits 0 to 30 still hold the step number.
        this.label |= -2147483648;
        return this.client.authenticate(null, this);
    }
}
