/*
 * Holds the suspended state of TpLinkRouter.performOperation, which is only result and label.
 * invokeSuspend calls performOperation again with nulls and this frame, so nothing reaches the
 * resumed call but this frame.
 */
package router;

import continuations.Continuation;

public final class PerformOperationContinuation extends Continuation {
    public Object result;
    public int label;
    public final TpLinkRouter tpLink;
    
    public PerformOperationContinuation(TpLinkRouter router, Continuation continuation) {
        super(continuation);
        this.tpLink = router;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Label's top bit set, low bits kept. performOperation is re-entered with null arguments
        // and this frame.
        this.label |= -2147483648;
        return this.tpLink.performOperation(null, null, this);
    }
}
