package app.devices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.devices.ui.SettingsParts;
import app.store.RouterMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Settings screen's save buttons, picked by the constructor used: kind 0 is the top bar's action, kind 1 the row under
 * the router's fields ("Save and connect", its progress and the router's answer). Both save with RouterSaving.saveAndConnect
 * and go back with onDone when the router accepts the sign-in.
 */
@SuppressWarnings("rawtypes")
public final class SettingsBodyContent implements Function3 {
    public final int kind;
    public final boolean canGoBack;
    public final RouterMonitor monitor;
    public final CoroutineScope scope;
    public final Function0 onDone;
    public final MutableState user;
    public final MutableState password;
    public final MutableState host;

    /** kind 0: the top bar's action. */
    public SettingsBodyContent(boolean canGoBack, RouterMonitor monitor, CoroutineScope scope, Function0 onDone, MutableState user,
            MutableState password, MutableState host) {
        this(0, canGoBack, monitor, scope, onDone, user, password, host);
    }

    /** kind 1: the "Save and connect" row. */
    public SettingsBodyContent(RouterMonitor monitor, CoroutineScope scope, Function0 onDone, boolean canGoBack, MutableState user,
            MutableState password, MutableState host) {
        this(1, canGoBack, monitor, scope, onDone, user, password, host);
    }

    private SettingsBodyContent(int kind, boolean canGoBack, RouterMonitor monitor, CoroutineScope scope, Function0 onDone,
            MutableState user, MutableState password, MutableState host) {
        this.kind = kind;
        this.canGoBack = canGoBack;
        this.monitor = monitor;
        this.scope = scope;
        this.onDone = onDone;
        this.user = user;
        this.password = password;
        this.host = host;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        if (kind == 0) {
            SettingsParts.SaveAction(monitor, scope, onDone, user, password, host, (Composer) composer, 0);
        } else {
            SettingsParts.SaveRow(monitor, scope, onDone, user, password, host, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
