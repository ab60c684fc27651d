/*
 * Resume point for RouterClient2.callLuciApi. It stores the incoming value and calls callLuciApi
 * again, with null first and itself as the continuation.
 */
package router;

import continuations.Continuation;

public final class ContinuationG extends Continuation {
    public Object result;
    public int label;
    public final RouterClient2 client;

    public ContinuationG(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }

    @Override
    public final Object invokeSuspend(Object object) throws LoginRejectedException, RouterErrorException, AuthExpiredException {
        this.result = object;
        // Label 1 becomes -2147483647 here, and the step stays in the low bits.
        this.label |= -2147483648;
        return this.client.callLuciApi(null, this);
    }
}
