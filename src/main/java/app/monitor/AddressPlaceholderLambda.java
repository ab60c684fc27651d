/*
 * Adapts the placeholder composable to a two-argument function that a text field can call. invoke
 * casts its first argument to Composer and always passes 0 as the changed value instead of the one
 * it receives. The monitor is the only state kept.
 */
package app.monitor;

import androidx.compose.runtime.Composer;

import app.devices.ui.SettingsParts;
import app.store.RouterMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The router address field's placeholder: the current network's gateway, which an empty address stands for. The int is an
 * id the callers pass, unused here.
 */
@SuppressWarnings("rawtypes")
public final class AddressPlaceholderLambda implements Function2 {
    public final RouterMonitor monitor;

    public AddressPlaceholderLambda(RouterMonitor monitor, int mergeId) {
        this.monitor = monitor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsParts.AddressPlaceholder(monitor, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
