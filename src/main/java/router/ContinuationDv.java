/*
 * Suspension state for RouterClient2.getBlockedDevices that also saves a RouterInfoExtractor
 * across the pause. invokeSuspend stores the incoming value in result and calls getBlockedDevices
 * again.
 */
package router;

import org.json.JSONException;

import continuations.Continuation;

public final class ContinuationDv extends Continuation {
    public Object result;
    public int label;
    public RouterInfoExtractor extractorState;
    public final RouterClient2 client;
    
    public ContinuationDv(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) throws UnsupportedModelException, LoginRejectedException, RouterErrorException, AuthExpiredException, JSONException {
        this.result = object;
        // The sign bit is set while the low 31 bits keep the step, so label 0 becomes -2147483648.
        this.label |= -2147483648;
        return this.client.getBlockedDevices(this);
    }
}
