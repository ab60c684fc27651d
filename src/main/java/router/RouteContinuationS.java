/*
 * State for a suspended RouterClient2.blockDevice call, with the client held in service. Resuming
 * calls blockDevice with two null arguments and itself.
 */
package router;

import continuations.Continuation;

public final class RouteContinuationS extends Continuation {
    public Object payload;
    public Object result;
    public int label;
    public String name;
    public final RouterClient2 service;
    
    public RouteContinuationS(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.service = routerClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        // The resumed value goes into result, while payload and name keep what was saved.
        this.result = object;
        this.label |= -2147483648;
        return this.service.blockDevice(null, null, this);
    }
}
