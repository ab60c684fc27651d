/*
 * Holds the state of one suspended RouterFirewall.login call, with slots for credentials, the
 * value it is resumed with and a label. When resumed, it calls login again, passing itself.
 */
package router;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class AuthorizeContinuation extends z3.c_2 {
    public RouterCredentials credentials;
    public Object input;
    public int label;
    public final RouterFirewall owner;

    public AuthorizeContinuation(RouterFirewall session, z3.c_2 completion) {
        super(completion);
        owner = session;
    }

    @Override
    public final Object k(Object obj) throws LoginRejectedException, RouterErrorException, IOException, NoSuchAlgorithmException {
        this.input = obj;
        // Sets the highest bit of label before login is entered again.
        this.label |= 0x80000000;
        return owner.login(null, this);
    }
}
