/*
 * Holds the state of one suspended RouterFirewall.doLogin call, with input, result and session
 * slots. When resumed, it stores the value in input, sets the top bit of label and calls
 * doLogin(null, false, this).
 */
package router;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class RetryContinuation extends z3.c_2 {
    public Object input;
    public Object result;
    public RouterFirewall session;
    public int label;
    public final RouterFirewall owner;

    public RetryContinuation(RouterFirewall session, z3.c_2 completion) {
        super(completion);
        owner = session;
    }

    @Override
    public final Object k(Object obj) throws LoginRejectedException, RouterErrorException, IOException, NoSuchAlgorithmException {
        this.input = obj;
        this.label |= 0x80000000;
        return owner.doLogin(null, false, this);
    }
}
