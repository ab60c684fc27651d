/*
 * Suspended state for RouterClient2.fetchDeviceList, with L$0 typed to keep a JnapResult; k saves
 * the resumed value, sets the sign bit of label and calls fetchDeviceList with this object.
 */
package router;

import org.json.JSONException;
import z3.c_2;

public final class FetchFiltersContinuation extends c_2 {
    public JnapResult L$0;
    public int label;
    public final RouterClient2 owner;
    public Object result;

    public FetchFiltersContinuation(RouterClient2 routerClient2, c_2 continuation) {
        super(continuation);
        this.owner = routerClient2;
    }

    @Override
    public final Object k(Object $result) throws LoginRejectedException, RequestFailedException, AuthExpiredException, JSONException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDeviceList(this);
    }
}
