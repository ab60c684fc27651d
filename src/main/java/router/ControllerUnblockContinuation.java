/*
 * Resumes RouterController.unblockDevice: k stores the resumed value, sets label's top bit and
 * re-enters with a null argument and this frame. L$1 keeps an Iterator, so a loop can carry on
 * after the pause.
 */
package router;

import java.util.Iterator;
import z3.c_2;

public final class ControllerUnblockContinuation extends c_2 {
    public Object L$0;
    public Iterator L$1;
    public int label;
    public final RouterController owner;
    public Object result;

    public ControllerUnblockContinuation(RouterController routerController, c_2 continuation) {
        super(continuation);
        this.owner = routerController;
    }

    @Override
    public final Object k(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.unblockDevice(null, this);
    }
}
