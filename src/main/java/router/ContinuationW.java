/*
 * Keeps a JSONObject and a step label while RouterClient2.fetchDeviceList is suspended.
 * invokeSuspend records the incoming value and calls fetchDeviceList again with itself.
 */
package router;

import org.json.JSONException;
import org.json.JSONObject;

import continuations.Continuation;

public final class ContinuationW extends Continuation {
    public Object result;
    public int label;
    public JSONObject json;
    public final RouterClient2 client;
    
    public ContinuationW(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) throws LoginRejectedException, RouterErrorException, AuthExpiredException, JSONException {
        this.result = object;
        // OR with Integer.MIN_VALUE turns on the sign bit, so label 0 becomes -2147483648 and
        // other steps keep their low bits.
        this.label |= -2147483648;
        return this.client.fetchDeviceList(this);
    }
}
