/*
 * A click handler that calls monitor.removeCredentials and then blanks the two field states it was
 * given. The form therefore shows empty user and password fields right after the stored sign-in is
 * dropped.
 */
package app.devices;

import androidx.compose.runtime.MutableState;

import app.store.RouterMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Remove sign-in": forgets the current network's sign-in and clears the user name and password fields. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RouterClickAction implements Function0 {
    public final RouterMonitor monitor;
    public final MutableState user;
    public final MutableState password;

    public RouterClickAction(RouterMonitor monitor, MutableState user, MutableState password) {
        this.monitor = monitor;
        this.user = user;
        this.password = password;
    }

    @Override
    public Object invoke() {
        monitor.removeCredentials();
        // The fields are cleared only after removeCredentials returns. If that call throws, both
        // fields keep their text.
        user.setValue("");
        password.setValue("");
        return Unit.INSTANCE;
    }
}
