/*
 * Resumes RouterClient.sendRequest: k stores the resumed value, sets label's top bit and calls
 * sendRequest with nulls, 0L and this frame, which must hold the resumed call's state.
 */
package router;

import z3.c_2;

public final class SendRequestContinuation extends c_2 {
    public int label;
    public final RouterClient owner;
    public Object result;

    public SendRequestContinuation(RouterClient routerClient, c_2 continuation) {
        super(continuation);
        this.owner = routerClient;
    }

    @Override
    public final Object k(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, null, null, null, null, 0L, this);
    }
}
