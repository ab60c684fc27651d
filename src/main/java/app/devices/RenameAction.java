package app.devices;

import androidx.compose.runtime.MutableState;

import app.store.RouterMonitor;

/** The name field's Save button: stores the typed name for the device; an empty one goes back to the automatic name. */
public final class RenameAction implements G3.a_2 {
    public final RouterMonitor monitor;
    public final String mac;
    public final MutableState text;

    public RenameAction(RouterMonitor monitor, String mac, MutableState text) {
        this.monitor = monitor;
        this.mac = mac;
        this.text = text;
    }

    @Override
    public final Object a() {
        monitor.renameDevice(mac, (String) text.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
