package screens;

import app.store.RouterMonitor;
import overview.RouterTrafficContent;

/** The name the device list's bottom bar is built by: RouterTrafficContent (kind 2). */
public final class RouterMonitorContent extends RouterTrafficContent {
    public RouterMonitorContent(RouterMonitor monitor, int kind) {
        super(monitor, kind);
    }
}
