package app.devices;

import app.devices.ui.RouterSaving;
import app.store.RouterMonitor;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Zero-argument callback that runs RouterSaving.saveAndConnect with the captured values and
 * returns Unit.
 */
public final class SaveAndConnectAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public final Function0 arg0;
    public final MutableState arg1;
    public final CoroutineScope arg2;
    public final MutableState arg3;
    public final MutableState arg4;
    public final RouterMonitor arg5;
    public final int switching;

    public SaveAndConnectAction(RouterMonitor routerMonitor, CoroutineScope coroutineScope, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        super(0, RouterSaving.class, "saveAndConnect", "SettingsScreen$saveAndConnect(Lcom/example/wifiguard/store/RouterStore;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.switching = i;
        // Field names do not follow argument order: routerMonitor goes to arg5, the scope to arg2,
        // function0 to arg0, and the three states to arg1, arg3 and arg4.
        this.arg5 = routerMonitor;
        this.arg2 = coroutineScope;
        this.arg0 = function0;
        this.arg1 = mutableState;
        this.arg3 = mutableState2;
        this.arg4 = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.switching) {
            case 0:
                Function0 actionFunction = this.arg0;
                MutableState mutableState = this.arg1;
                // The arguments are passed back in constructor order.
                RouterSaving.saveAndConnect(this.arg5, this.arg2, actionFunction, mutableState, this.arg3, this.arg4);
                return Unit.INSTANCE;
            default:
                Function0 actionFunction2 = this.arg0;
                MutableState mutableState2 = this.arg1;
                RouterSaving.saveAndConnect(this.arg5, this.arg2, actionFunction2, mutableState2, this.arg3, this.arg4);
                return Unit.INSTANCE;
        }
    }
}
