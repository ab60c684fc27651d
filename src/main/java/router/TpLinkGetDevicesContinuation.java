/*
 * Holds the suspended state of TpLinkRouter.getDevices: result takes the resumed value and
 * extractorState keeps a RouterInfoExtractor across the pause. invokeSuspend re-enters getDevices
 * with this frame alone.
 */
package router;

import continuations.Continuation;

public final class TpLinkGetDevicesContinuation extends Continuation {
    public Object result;
    public int label;
    public RouterInfoExtractor extractorState;
    public final TpLinkRouter tpLink;
    
    public TpLinkGetDevicesContinuation(TpLinkRouter router, Continuation continuation) {
        super(continuation);
        this.tpLink = router;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Label gains its top bit, other bits unchanged. getDevices is re-entered with only this
        // frame.
        this.label |= -2147483648;
        return this.tpLink.getDevices(this);
    }
}
