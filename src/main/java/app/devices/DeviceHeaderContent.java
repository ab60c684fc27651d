package app.devices;

import app.lorritra.Device;
import app.store.RouterMonitor;
import app.devices.ui.DeviceScreens;
import androidx.compose.runtime.Composer;

// Recomposition callbacks that call a screen composable again with fixed changed flags.
//
//   kind 0: DeviceScreens.DeviceDetailScreen with a String label
//   other:  DeviceScreens.DeviceBlockStatus with a Device
public final class DeviceHeaderContent implements G3.e_2 {

    public final int kind;

    public final RouterMonitor deviceState;

    /**
     * A String for kind 0 and a Device otherwise; the cast in f throws ClassCastException on a
     * mismatch.
     */
    public final Object label;

    public final G3.a_2 onOpen;

    public final G3.a_2 onClose;

    public DeviceHeaderContent(RouterMonitor deviceState, Object label, G3.a_2 onOpen, G3.a_2 onClose, int changed, int kind) {
        this.kind = kind;
        this.deviceState = deviceState;
        this.label = label;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // changedObject only has to be an Integer; the flags passed on always come from
                // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457).
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457);
                DeviceScreens.DeviceDetailScreen(deviceState, (String) label, onOpen, onClose, composer, updatedFlags);
                return t3.s_2.a;
            }
            default: {
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Same pattern, with 385 as the fixed value passed to DeviceBlockStatus.
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                RouterMonitor deviceState = this.deviceState;
                G3.a_2 onOpen = this.onOpen;
                G3.a_2 onClose = this.onClose;
                DeviceScreens.DeviceBlockStatus(deviceState, (Device) label, onOpen, onClose, composer2, updatedFlags2);
                return t3.s_2.a;
            }
        }
    }
}
