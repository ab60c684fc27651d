/*
 * Holds the suspended state of TpLinkRouter.login: user and pass keep two strings and extra keeps
 * one more value across the pause, because the null that login gets on re-entry carries none of
 * them. IOException, NoSuchAlgorithmException and the login errors pass out of invokeSuspend.
 */
package router;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import continuations.Continuation;

public final class TpLinkLoginContinuation extends Continuation {
    public Object content;
    public Object extra;
    public String pass;
    public String user;
    public int label;
    public final TpLinkRouter tpLink;

    public TpLinkLoginContinuation(TpLinkRouter router, Continuation continuation) {
        super(continuation);
        this.tpLink = router;
    }

    @Override
    public final Object invokeSuspend(Object object) throws LoginRejectedException, RouterErrorException, IOException, NoSuchAlgorithmException {
        // The resumed value goes into content here, not a result field. The OR then adds the top
        // bit to label, and login is re-entered with a null argument.
        this.content = object;
        this.label |= -2147483648;
        return this.tpLink.login(null, this);
    }
}
