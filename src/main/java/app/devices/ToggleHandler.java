/*
 * Switch callback for the settings toggles: mode 0 stores the scan-only choice, and any other mode
 * stores demo mode. Each branch updates the monitor's state, saves the value to monitor.prefs and
 * resets the monitor. It then launches a follow-up coroutine in scope.
 */
package app.devices;

import app.store.RouterMonitor;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class ToggleHandler implements Function1 {

    public final int mode;
    public final RouterMonitor monitor;
    public final CoroutineScope scope;

    public ToggleHandler(RouterMonitor monitor, CoroutineScope scope, int mode) {
        this.mode = mode;
        this.monitor = monitor;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object checked) {
        switch (this.mode) {
            case 0: {
                // checked must be a Boolean, or the cast fails.
                boolean scanOnly = ((Boolean) checked).booleanValue();
                monitor.scanOnlyState.setValue(scanOnly);
                monitor.prefs.edit().putBoolean("scanOnly", scanOnly).apply();
                // State and preferences are written before the reset and the launch, so both run
                // after the new value is stored.
                monitor.resetState();
                coroutines.Coroutines.launch(scope, null, null, new ScanOnlyCoroutine(monitor, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean demoMode = ((Boolean) checked).booleanValue();
                monitor.demoState.setValue(demoMode);
                monitor.prefs.edit().putBoolean("demoMode", demoMode).apply();
                // Demo mode calls resetIfNetworkChanged here, where the scan-only branch calls
                // resetState.
                monitor.resetIfNetworkChanged();
                coroutines.Coroutines.launch(scope, null, null, new DemoCoroutine(monitor, null), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
