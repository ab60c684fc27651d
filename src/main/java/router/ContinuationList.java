/*
 * Keeps a List and a step label while RouterClient2.fetchDeviceList is suspended. On resume it
 * stores the value in result and calls fetchDeviceList with itself.
 */
package router;

import java.util.List;

import org.json.JSONException;

import continuations.Continuation;

public final class ContinuationList extends Continuation {
    public final RouterClient2 client;
    public List list;
    public Object result;
    public int label;

    public ContinuationList(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }

    @Override
    public final Object invokeSuspend(Object object) throws LoginRejectedException, RouterErrorException, AuthExpiredException, JSONException {
        this.result = object;
        // Only the sign bit changes, so a saved step of 3 reads -2147483645.
        this.label |= -2147483648;
        return this.client.fetchDeviceList(this);
    }
}
