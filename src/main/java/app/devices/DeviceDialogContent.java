/*
 * Captures the monitor, the device and both dialog states, so the block dialog's text slot can be
 * passed as a plain two-argument function. invoke renders BlockChoices with the schedule label
 * from DeviceDetailSingletons.
 */
package app.devices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.lorritra.Device;
import app.store.RouterMonitor;

/** The block dialog's text: the choices (BlockDialog.BlockChoices) with the "Add a schedule" label. */
public final class DeviceDialogContent implements kotlin.jvm.functions.Function2 {
    public final RouterMonitor monitor;
    public final Device device;
    public final MutableState showDialog;
    public final MutableState dialogValue;

    public DeviceDialogContent(RouterMonitor monitor, Device device, MutableState showDialog, MutableState dialogValue) {
        this.monitor = monitor;
        this.device = device;
        this.showDialog = showDialog;
        this.dialogValue = dialogValue;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer argument is cast, and changed flags of 0 are passed whatever value was
        // received.
        BlockDialog.BlockChoices(monitor, device, showDialog, dialogValue, DeviceDetailSingletons.addScheduleLabel, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
