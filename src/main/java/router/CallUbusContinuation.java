/*
 * Keeps the suspended state of UbusClient.callUbus: invokeSuspend stores the resumed value in
 * result, and name and value carry two strings across the pause.
 */
package router;

import continuations.Continuation;

public final class CallUbusContinuation extends Continuation {
    public Object result;
    public int label;
    public String name;
    public String value;
    public final UbusClient ubus;
    
    public CallUbusContinuation(UbusClient ubusClient, Continuation continuation) {
        super(continuation);
        this.ubus = ubusClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR sets label's top bit and leaves the rest. callUbus is re-entered with null arguments
        // and this frame.
        this.label |= -2147483648;
        // The null arguments carry nothing, so everything the resumed callUbus needs has to be in
        // this frame.
        return this.ubus.callUbus(null, null, null, this);
    }
}
