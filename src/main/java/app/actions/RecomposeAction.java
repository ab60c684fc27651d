/*
 * Keeps the arguments of a device-header call so the call can be repeated later with the Composer
 * it is given; invoke renders DeviceScreens.DeviceHeader from the stored value.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import app.devices.ui.DeviceScreens;
import app.lorritra.Device;

/** Recomposes a device composable with its arguments; kind 3 is DeviceScreens.DeviceHeader. */
public final class RecomposeAction implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final Object value;

    public RecomposeAction(int changed, int kind, Object value) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // value must be a Device or the cast throws ClassCastException; the stored changed mask
        // gets its lowest bit set before updateChangedFlags.
        DeviceScreens.DeviceHeader((Device) value, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
