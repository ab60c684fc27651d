package app.devices;

import app.devices.ui.DeviceComposables;
import router.RouterLinkUsage;
import androidx.compose.runtime.Composer;

/**
 * Shows the traffic summary for routerInfo in the given mode. The third constructor argument is
 * ignored.
 */
public final class HeaderContent implements G3.e_2 {

    public final RouterLinkUsage routerInfo;
    public final int mode;

    public HeaderContent(RouterLinkUsage ri, int mode, int unused) {
        this.routerInfo = ri;
        this.mode = mode;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DeviceComposables.TrafficSummary(routerInfo, mode, (Composer) obj, flags);
        return t3.s_2.a;
    }
}
