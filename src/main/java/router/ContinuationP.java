/*
 * Resume point for RouterClient2.setMacFilter. It stores the incoming value in result and calls
 * setMacFilter again with null, false and this object as the continuation.
 */
package router;

import continuations.Continuation;

public final class ContinuationP extends Continuation {
    public Object result;
    public int label;
    public final RouterClient2 client;
    
    public ContinuationP(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) throws LoginRejectedException, RouterErrorException, AuthExpiredException {
        this.result = object;
        // Label 2 becomes -2147483646, and the step survives in bits 0 to 30.
        this.label |= -2147483648;
        return this.client.setMacFilter(null, false, this);
    }
}
