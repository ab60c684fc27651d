/*
 * State for a suspended RouterClient2.logout call. Resuming records the delivered value in result
 * and calls logout again with this object as its continuation.
 */
package router;

import continuations.Continuation;

public final class ContinuationC extends Continuation {
    public Object result;
    public int label;
    public final RouterClient2 client;
    
    public ContinuationC(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Label 1 becomes -2147483647, with the step kept in the low bits.
        this.label |= -2147483648;
        return this.client.logout(this);
    }
}
