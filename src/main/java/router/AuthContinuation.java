/*
 * Holds the suspended state of RouterController.login: k stores the resumed value in result, sets
 * the sign bit of label and calls login again with null and this object.
 */
package router;

import z3.c_2;

public final class AuthContinuation extends c_2 {
    public LoginSession L$0;
    public int label;
    public final RouterController owner;
    public Object result;

    public AuthContinuation(RouterController routerController, c_2 continuation) {
        super(continuation);
        this.owner = routerController;
    }

    @Override
    public final Object k(Object $result) throws LoginRejectedException, RequestFailedException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.login(null, this);
    }
}
