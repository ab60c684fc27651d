/*
 * Holds the progress of a suspended RouterClient2.authenticate call: an iterator, credentials, a
 * RouterClient and a step label. When resumed, it calls authenticate again with itself as the
 * continuation.
 */
package router;

import java.util.Iterator;

import continuations.Continuation;

public final class ContinuationA extends Continuation {
    public Iterator iterator;
    public Object result;
    public int label;
    public RouterCredentials credentials;
    public RouterClient routerClient;
    public final RouterClient2 client;
    
    public ContinuationA(RouterClient2 routerClient2, Continuation continuation) {
        super(continuation);
        this.client = routerClient2;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting bit 31 keeps the step in the low bits, so a saved label of 3 becomes
        // -2147483645.
        this.label |= -2147483648;
        return this.client.authenticate(null, this);
    }
}
