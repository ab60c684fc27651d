/*
 * A click handler that holds the monitor, the device's mac and the name field's state. The field
 * is read only when the handler runs, so whatever is typed up to the click is what
 * monitor.renameDevice receives for that mac.
 */
package app.devices;

import androidx.compose.runtime.MutableState;

import app.store.RouterMonitor;
import kotlin.jvm.functions.Function0;

/** The name field's Save button: stores the typed name for the device; an empty one goes back to the automatic name. */
public final class RenameAction implements Function0 {
    public final RouterMonitor monitor;
    public final String mac;
    public final MutableState text;

    public RenameAction(RouterMonitor monitor, String mac, MutableState text) {
        this.monitor = monitor;
        this.mac = mac;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        monitor.renameDevice(mac, (String) text.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
