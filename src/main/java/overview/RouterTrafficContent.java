/*
 * Draws one of several composable bodies over a RouterMonitor, chosen by kind: the search
 * placeholder text or the router-traffic list. invoke takes the composer and changed mask, returns
 * early when they allow skipping, and otherwise draws the body for kind, reading monitor.linkUsage
 * and the online counts while composing. Any other kind draws nothing.
 */
package overview;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.devices.ui.DeviceComposables;
import app.devices.ui.Strings;
import app.store.RouterMonitor;
import router.RouterLinkUsage;

/**
 * Composable bodies over the monitor, by kind: 2 the device list's bottom bar (it shows nothing; what the app showed
 * there is not in the code), 3 the search field's placeholder, 4 the router-traffic section (one summary per Wi-Fi
 * network or port with the number of online devices on it).
 */
public class RouterTrafficContent implements kotlin.jvm.functions.Function2 {
    public final RouterMonitor monitor;
    public final int kind;

    public RouterTrafficContent(RouterMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 3) {
            // 131070 is 2^17 − 2, bits 1 to 16 set, so every Text parameter after the text itself
            // takes its default and the zeros and nulls passed here take no effect.
            material.MaterialText.text(Strings.get("Search devices"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        } else if (kind == 4) {
            List<RouterLinkUsage> usages = (List<RouterLinkUsage>) monitor.linkUsage.getValue();
            for (int i = 0; i < usages.size(); i++) {
                RouterLinkUsage usage = usages.get(i);
                if (i > 0) {
                    // A divider precedes every item but the first, so n usages get n − 1 dividers.
                    material.MaterialComponents.horizontalDivider(layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, 52, 0.0F, 0.0F, 0.0F, 14), 0.0F, 0L, composer, 6, 6);
                }
                // The online count is asked of the monitor for each link id on every pass through
                // this body.
                DeviceComposables.TrafficSummary(usage, monitor.countOnlineDevices(usage.link.id), composer, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
