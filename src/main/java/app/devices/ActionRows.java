package app.devices;

import app.lorritra.Device;
import app.store.RouterMonitor;
import app.devices.ui.DeviceComposables;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 shows the device list and casts target to a Function1. Any other mode shows one row and
 * casts target to a Device, so a target of the wrong type fails.
 */
public final class ActionRows implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final Object target;
    public final RouterMonitor monitor;
    public final Function0 onAction;

    /**
     * The fourth argument is not stored.
     */
    public ActionRows(RouterMonitor monitor, Object target, Function0 onAction, int unused, int mode) {
        this.mode = mode;
        this.monitor = monitor;
        this.target = target;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0: {
                ((Number) changedObject).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
                DeviceComposables.DeviceListScreen(monitor, (Function1) target, onAction, (Composer) composerObject, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Number) changedObject).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceComposables.DeviceRow(monitor, (Device) target, onAction, (Composer) composerObject, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
