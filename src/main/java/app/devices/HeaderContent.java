package app.devices;

import app.devices.ui.DeviceComposables;
import router.RouterLinkUsage;
import androidx.compose.runtime.Composer;

/**
 * Shows the traffic summary for routerInfo in the given mode. The third constructor argument is
 * ignored.
 */
public final class HeaderContent implements kotlin.jvm.functions.Function2 {

    public final RouterLinkUsage routerInfo;
    public final int mode;

    public HeaderContent(RouterLinkUsage ri, int mode, int unused) {
        this.routerInfo = ri;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int flags = Q.b_2.u(1);
        DeviceComposables.TrafficSummary(routerInfo, mode, (Composer) obj, flags);
        return kotlin.Unit.INSTANCE;
    }
}
