/*
 * Saves an iterator, a name and a step label while RouterClient2.unblockDevice is suspended. On
 * resume it calls unblockDevice again, with null as its first argument and itself as the
 * continuation.
 */
package router;

import java.util.Iterator;

import continuations.Continuation;

public final class ContinuationE extends Continuation {
    public Iterator iterator;
    public Object result;
    public int label;
    public String name;
    public final RouterClient2 client;
    
    public ContinuationE(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only bit 31 is forced on, so the saved step survives in the low bits.
        this.label |= -2147483648;
        return this.client.unblockDevice(null, this);
    }
}
