/*
 * Carries only a result and a step label for a suspended RouterClient2.logout. invokeSuspend
 * stores what it receives and hands itself back to logout.
 */
package router;

import continuations.Continuation;

public final class ContinuationCc extends Continuation {
    public Object result;
    public int label;
    public final RouterClient2 client;
    
    public ContinuationCc(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE sets the sign bit without disturbing the saved step.
        this.label |= -2147483648;
        return this.client.logout(this);
    }
}
