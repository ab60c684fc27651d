/*
 * Suspended state for RouterController.getDevices with two list slots, L$0 and L$1; k saves the
 * resumed value, sets the sign bit of label and re-enters getDevices with this.
 */
package router;

import java.util.List;
import z3.c_2;

public final class LoadListContinuation extends c_2 {
    public List L$0;
    public List L$1;
    public int label;
    public final RouterController owner;
    public Object result;

    public LoadListContinuation(RouterController routerController, c_2 continuation) {
        super(continuation);
        this.owner = routerController;
    }

    @Override
    public final Object k(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDevices(this);
    }
}
