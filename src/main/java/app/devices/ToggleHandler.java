package app.devices;

import app.store.RouterMonitor;
import kotlinx.coroutines.CoroutineScope;

/**
 * Handles a changed toggle value. Mode 0 sets scan-only, and any other mode sets sample-data mode.
 */
public final class ToggleHandler implements G3.c_2 {

    public final int mode;
    public final RouterMonitor viewModel;
    public final CoroutineScope scope;

    public ToggleHandler(RouterMonitor viewModel, CoroutineScope scope, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.mode) {
            case 0: {
                // obj must be a Boolean, or the cast fails.
                boolean scanOnly = ((Boolean) obj).booleanValue();
                viewModel.scanOnlyState.setValue(scanOnly);
                // The in-memory state is set before the preference is written. apply() writes in
                // the background, so the stored value can lag behind.
                viewModel.prefs.edit().putBoolean("scanOnly", scanOnly).apply();
                RouterMonitor monitor = viewModel;
                // Scan-only always resets the monitor before its coroutine starts. Demo mode calls
                // resetIfNetworkChanged instead.
                monitor.resetState();
                coroutines.Coroutines.launch(scope, null, null, new ScanOnlyCoroutine(monitor, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean demoMode = ((Boolean) obj).booleanValue();
                viewModel.demoState.setValue(demoMode);
                viewModel.prefs.edit().putBoolean("demoMode", demoMode).apply();
                viewModel.resetIfNetworkChanged();
                coroutines.Coroutines.launch(scope, null, null, new DemoCoroutine(viewModel, null), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
