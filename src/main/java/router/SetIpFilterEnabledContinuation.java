/*
 * Resumes RouterController.setIpFilterEnabled: Z$0 keeps a boolean across the pause, since k
 * passes false rather than the first call's flag. L$0 to L$2 keep a controller and two strings.
 */
package router;

import z3.c_2;

public final class SetIpFilterEnabledContinuation extends c_2 {
    public boolean Z$0;
    public RouterController L$0;
    public String L$1;
    public String L$2;
    public int label;
    public final RouterController owner;
    public Object result;

    public SetIpFilterEnabledContinuation(RouterController routerController, c_2 continuation) {
        super(continuation);
        this.owner = routerController;
    }

    @Override
    public final Object k(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setIpFilterEnabled(false, this);
    }
}
