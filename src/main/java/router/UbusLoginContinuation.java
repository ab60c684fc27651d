/*
 * Holds the suspended state of UbusClient.login, which is just result and label. The null given to
 * login on re-entry carries nothing, and a LoginRejectedException or JSONException from it passes
 * out of invokeSuspend.
 */
package router;

import org.json.JSONException;

import continuations.Continuation;

public final class UbusLoginContinuation extends Continuation {
    public Object result;
    public int label;
    public final UbusClient ubus;
    
    public UbusLoginContinuation(UbusClient ubusClient, Continuation continuation) {
        super(continuation);
        this.ubus = ubusClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) throws LoginRejectedException, JSONException {
        this.result = object;
        // OR adds Integer.MIN_VALUE to label, keeping its low bits. login is re-entered with a
        // null argument and this frame.
        this.label |= -2147483648;
        return this.ubus.login(null, this);
    }
}
