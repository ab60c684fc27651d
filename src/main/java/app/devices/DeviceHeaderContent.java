package app.devices;

import app.lorritra.Device;
import app.store.RouterMonitor;
import app.devices.ui.DeviceScreens;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

// Recomposition callbacks that call a screen composable again with fixed changed flags.
//
//   kind 0: DeviceScreens.DeviceDetailScreen with a String mac
//   other:  DeviceScreens.DeviceBlockStatus with a Device
public final class DeviceHeaderContent implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final RouterMonitor monitor;

    /**
     * A String for kind 0 and a Device otherwise; the cast in invoke throws ClassCastException on a
     * mismatch.
     */
    public final Object macOrDevice;

    public final Function0 onBackOrBlock;

    public final Function0 onSettings;

    public DeviceHeaderContent(RouterMonitor monitor, Object macOrDevice, Function0 onBackOrBlock, Function0 onSettings, int changed, int kind) {
        this.kind = kind;
        this.monitor = monitor;
        this.macOrDevice = macOrDevice;
        this.onBackOrBlock = onBackOrBlock;
        this.onSettings = onSettings;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // changedObject only has to be an Integer; the flags passed on always come from
                // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457).
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457);
                DeviceScreens.DeviceDetailScreen(monitor, (String) macOrDevice, onBackOrBlock, onSettings, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Same pattern, with 385 as the fixed value passed to DeviceBlockStatus.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                DeviceScreens.DeviceBlockStatus(monitor, (Device) macOrDevice, onBackOrBlock, onSettings, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
