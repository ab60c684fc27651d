/*
 * Holds the suspended state of TpLinkRouter.logout, which is only result and label, since logout
 * takes nothing but this frame. invokeSuspend stores the resumed value before re-entering.
 */
package router;

import continuations.Continuation;

public final class TpLinkLogoutContinuation extends Continuation {
    public Object result;
    public int label;
    public final TpLinkRouter tpLink;

    public TpLinkLogoutContinuation(TpLinkRouter router, Continuation continuation) {
        super(continuation);
        this.tpLink = router;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Top bit of label set by OR. logout is re-entered with this frame.
        this.label |= -2147483648;
        return this.tpLink.logout(this);
    }
}
