/*
 * Carries how long the router locks sign-in, or null when that is unknown, and picks the user
 * message from it.
 */
package router;

import app.devices.ui.Strings;

/** The router locks sign-in after wrong passwords; seconds is how long, when the router says. */
public final class LoginLockedException extends RouterException {
    public final Integer seconds;

    public LoginLockedException(Integer seconds) {
        // With seconds 30, the first text is formatted with 30; with null, the general text is
        // used.
        super(seconds != null
                ? Strings.get("The router locked sign-in for %d seconds after wrong passwords.", seconds)
                : Strings.get("The router locked sign-in after wrong passwords."));
        this.seconds = seconds;
    }
}
