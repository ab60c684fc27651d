/*
 * Router error for a refused login that keeps the router's raw text, if any, in routerMessage
 * while the exception message is built through Strings.get.
 */
package router;

import app.devices.ui.Strings;

/** The HTTP password was rejected. */
public final class LoginRejectedException extends RouterException {
    public final String routerMessage;

    // ------ Construction -----

    public LoginRejectedException(String routerMessage) {
        super(routerMessage != null
                ? Strings.get("The router said: %s", routerMessage)
                : Strings.get("The router rejected the user name or password."));
        this.routerMessage = routerMessage;
    }

    public LoginRejectedException() {
        this(null);
    }
}
