/*
 * Holds the suspended state of TpLinkRouter.sendEncrypted: flag and the byte arrays bytesA and
 * bytesB keep values across the pause, since the nulls and false that invokeSuspend passes carry
 * none of the first call's arguments.
 */
package router;

import continuations.Continuation;

public final class SendEncryptedContinuation extends Continuation {
    public boolean flag;
    public Object result;
    public int label;
    public byte[] bytesA;
    public byte[] bytesB;
    public final TpLinkRouter tpLink;

    public SendEncryptedContinuation(TpLinkRouter router, Continuation continuation) {
        super(continuation);
        this.tpLink = router;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR adds Integer.MIN_VALUE to label without touching the low bits. sendEncrypted is
        // re-entered with null arguments, false and this frame.
        this.label |= -2147483648;
        return this.tpLink.sendEncrypted(null, null, false, this);
    }
}
