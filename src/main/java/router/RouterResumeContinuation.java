/*
 * Suspended state for RouterClient2.callJnap with a String slot L$0; k saves the resumed value,
 * sets the sign bit of label and calls callJnap with two nulls and this.
 */
package router;

import z3.c_2;

public final class RouterResumeContinuation extends c_2 {
    public String L$0;
    public int label;
    public final RouterClient2 owner;
    public Object result;

    public RouterResumeContinuation(RouterClient2 routerClient2, c_2 continuation) {
        super(continuation);
        this.owner = routerClient2;
    }

    @Override
    public final Object k(Object $result) throws LoginRejectedException, RequestFailedException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.callJnap(null, null, this);
    }
}
