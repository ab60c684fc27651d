package app.devices;

import app.lorritra.Device;
import app.store.RouterMonitor;
import app.devices.ui.DeviceComposables;
import androidx.compose.runtime.Composer;
import functions.NoArgFunction;
import functions.OneArgFunction;

/**
 * Mode 0 shows the device list and casts target to a G3.c_2. Any other mode shows one row and
 * casts target to a Device, so a target of the wrong type fails.
 */
public final class ActionRows implements G3.e_2 {

    public final int mode;
    public final Object target;
    public final RouterMonitor viewModel;
    public final G3.a_2 onAction;

    /**
     * The fourth argument is not stored.
     */
    public ActionRows(RouterMonitor viewModel, Object target, G3.a_2 onAction, int unused, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.target = target;
        this.onAction = onAction;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ((Number) obj2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
                DeviceComposables.DeviceListScreen(viewModel, (OneArgFunction) target, (NoArgFunction) onAction, (Composer) obj, flags);
                return t3.s_2.a;
            }
            default: {
                ((Number) obj2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceComposables.DeviceRow(viewModel, (Device) target, onAction, (Composer) obj, flags);
                return t3.s_2.a;
            }
        }
    }
}
