/*
 * Wraps one save-and-connect request as a zero-argument action. The constructor only stores the
 * monitor, coroutine scope, completion callback and three states. Each invoke() hands them all to
 * RouterSaving.saveAndConnect and returns Unit. Nothing runs at construction time, so the state
 * values are read only when the action fires.
 */
package app.devices;

import app.devices.ui.RouterSaving;
import app.store.RouterMonitor;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SaveAndConnectAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public final Function0 onDone;
    public final MutableState user;
    public final CoroutineScope scope;
    public final MutableState password;
    public final MutableState host;
    public final RouterMonitor monitor;
    /**
     * Selects a branch in invoke(). Both branches make the same call, so every value behaves
     * alike.
     */
    public final int switching;

    public SaveAndConnectAction(RouterMonitor monitor, CoroutineScope scope, Function0 onDone, MutableState user, MutableState password, MutableState host, int switching) {
        // Registers the reference with arity 0, matching the no-argument invoke() below, and names
        // saveAndConnect on RouterSaving as its target.
        super(0, RouterSaving.class, "saveAndConnect", "SettingsScreen$saveAndConnect(Lcom/example/wifiguard/store/RouterStore;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.switching = switching;
        this.monitor = monitor;
        this.scope = scope;
        this.onDone = onDone;
        this.user = user;
        this.password = password;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.switching) {
            case 0:
                RouterSaving.saveAndConnect(this.monitor, this.scope, this.onDone, this.user, this.password, this.host);
                return Unit.INSTANCE;
            default:
                RouterSaving.saveAndConnect(this.monitor, this.scope, this.onDone, this.user, this.password, this.host);
                return Unit.INSTANCE;
        }
    }
}
