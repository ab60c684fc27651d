/*
 * Holds the result and step label of a suspended RouterClient2.soapCall. Resuming calls soapCall
 * again with four null arguments and itself.
 */
package router;

import continuations.Continuation;

public final class ContinuationH extends Continuation {
    public Object result;
    public int label;
    public final RouterClient2 client;

    public ContinuationH(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and leaves the step number intact.
        this.label |= -2147483648;
        return this.client.soapCall(null, null, null, null, this);
    }
}
