/*
 * Composable wrapper that renders DeviceComposables.TrafficSummary for the captured usage and
 * count each time it is invoked with a composer.
 */
package app.devices;

import app.devices.ui.DeviceComposables;
import router.RouterLinkUsage;
import androidx.compose.runtime.Composer;

/**
 * Shows the traffic summary for usage with the given count. The third constructor argument is
 * ignored.
 */
public final class HeaderContent implements kotlin.jvm.functions.Function2 {

    public final RouterLinkUsage usage;
    public final int count;

    public HeaderContent(RouterLinkUsage usage, int count, int unused) {
        this.usage = usage;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // Always builds the flags from the constant 1. The changedObject value is read but
        // ignored.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DeviceComposables.TrafficSummary(usage, count, (Composer) composerObject, flags);
        return kotlin.Unit.INSTANCE;
    }
}
