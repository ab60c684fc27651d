/*
 * Resumes RouterController.removeBlockRule: k stores the resumed value, sets label's top bit and
 * re-enters with a null argument and this frame. L$1 keeps an Iterator and L$0, L$3 and L$4 keep
 * strings, so a loop can carry on after the pause.
 */
package router;

import java.util.Iterator;
import z3.c_2;

public final class RemoveBlockRuleContinuation extends c_2 {
    public String L$0;
    public Iterator L$1;
    public RouterController L$2;
    public String L$3;
    public String L$4;
    public int label;
    public final RouterController owner;
    public Object result;

    public RemoveBlockRuleContinuation(RouterController routerController, c_2 continuation) {
        super(continuation);
        this.owner = routerController;
    }

    @Override
    public final Object k(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeBlockRule(null, this);
    }
}
