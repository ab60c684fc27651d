package app.devices;

import app.lorritra.Device;
import app.store.RouterMonitor;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

// Saves a custom device name when the input loses focus.
public final class FieldChangeHandler implements Function1 {

    public final Device device;
    public final RouterMonitor monitor;
    public final String mac;
    public final MutableState text;

    public FieldChangeHandler(Device device,
                          RouterMonitor monitor,
                          String mac,
                          MutableState text) {
        this.device = device;
        this.monitor = monitor;
        this.mac = mac;
        this.text = text;
    }

    @Override
    public final Object invoke(Object focusState) {
        // Acts only when focusState.getHasFocus() is false. A null customName compares as "", so an empty
        // field on a device without a custom name does not call renameDevice.
        if (!((FocusState) focusState).getHasFocus()) {
            Device device = this.device;
            MutableState text = this.text;
            String value = (String) text.getValue();
            String customName = device.customName;
            String currentName = customName == null ? "" : customName;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(value, currentName)) {
                RouterMonitor monitor = this.monitor;
                String mac = this.mac;
                String newName = (String) text.getValue();
                monitor.renameDevice(mac, newName);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
