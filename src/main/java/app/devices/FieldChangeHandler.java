package app.devices;

import app.lorritra.Device;
import app.store.RouterMonitor;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.runtime.MutableState;

// Saves a custom device name when the input loses focus.
public final class FieldChangeHandler implements G3.c_2 {

    public final Device item;
    public final RouterMonitor repository;
    public final String key;
    public final MutableState text;

    public FieldChangeHandler(Device item,
                          RouterMonitor repository,
                          String key,
                          MutableState text) {
        this.item = item;
        this.repository = repository;
        this.key = key;
        this.text = text;
    }

    @Override
    public final Object g(Object focusState) {
        // Acts only when focusState.b() is false. A null customName compares as "", so an empty
        // field on a device without a custom name does not call renameDevice.
        if (!((FocusState) focusState).getHasFocus()) {
            Device item = this.item;
            MutableState text = this.text;
            String value = (String) text.getValue();
            String customName = item.customName;
            String currentName = customName == null ? "" : customName;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(value, currentName)) {
                RouterMonitor repository = this.repository;
                String key = this.key;
                String newName = (String) text.getValue();
                repository.renameDevice(key, newName);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
