package app.devices;

import app.store.RouterMonitor;

import java.util.ArrayList;

// Scaffold content: a PullToRefreshBox whose refresh runs RefreshAction and whose
// body is DeviceDetailContent kind 0.
public final class DeviceScreenContent implements G3.f_2 {

    public final R3.y_2 viewModel;

    public final RouterMonitor deviceState;

    public final Q.X_2 autoRefresh;

    public final Q.X_2 showDetails;

    public final Q.X_2 sheetOpen;

    public final G3.a_2 onRefresh;

    public final ArrayList deviceList;

    public final G3.c_2 onBack;

    public final ArrayList messages;

    public DeviceScreenContent(R3.y_2 viewModel, RouterMonitor deviceState, Q.X_2 autoRefresh, Q.X_2 showDetails, Q.X_2 sheetOpen, G3.a_2 onRefresh, ArrayList deviceList, G3.c_2 onBack, ArrayList messages) {
        this.viewModel = viewModel;
        this.deviceState = deviceState;
        this.autoRefresh = autoRefresh;
        this.showDetails = showDetails;
        this.sheetOpen = sheetOpen;
        this.onRefresh = onRefresh;
        this.deviceList = deviceList;
        this.onBack = onBack;
        this.messages = messages;
    }

    @Override
    public final Object e(Object padding, Object composerObject, Object changedObject) {
        w.K k = (w.K) padding;
        Q.o_2 composer = (Q.o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        H3.k_2.e(k, "padding");
        // With no change bits for padding, composer.g(k) adds 4 or 2; a masked result of 18
        // together with composer.x() leaves only composer.N() to run.
        if ((((changed & 6) == 0 ? changed | (composer.g(k) ? 4 : 2) : changed) & 19) == 18 && composer.x()) {
            composer.N();
        } else {
            Q.X_2 autoRefresh = this.autoRefresh;
            // autoRefresh must hold a non-null Boolean, because unboxing null throws
            // NullPointerException.
            boolean isRefreshing = (Boolean) autoRefresh.getValue();
            composer.S(-1746271574);
            R3.y_2 viewModel = this.viewModel;
            boolean viewModelChanged = composer.i(viewModel);
            RouterMonitor deviceState = this.deviceState;
            boolean anyChanged = viewModelChanged | composer.i(deviceState);
            Object remembered = composer.H();
            // The RefreshAction is keyed on viewModel and deviceState only; autoRefresh is passed
            // in but is not compared.
            if (anyChanged || remembered == Q.k_2.a) {
                RefreshAction refreshAction = new RefreshAction(viewModel, deviceState, autoRefresh, 0);
                composer.c0(refreshAction);
                remembered = refreshAction;
            }
            G3.a_2 action = (G3.a_2) remembered;
            composer.p(false);
            c0.q_2 modifier = androidx.compose.foundation.layout.b_2.d(c0.n_2.a, k).d(androidx.compose.foundation.layout.c_2.b);
            ArrayList filteredMessages = messages;
            Q.X_2 detailState = showDetails;
            ArrayList devices = deviceList;
            Q.X_2 selected = sheetOpen;
            G3.c_2 blockSchedule = onBack;
            G3.a_2 onSignIn = onRefresh;
            // The arguments reach DeviceDetailContent kind 0 as follows: onRefresh to action,
            // onBack to selected, showDetails to refreshing, sheetOpen to scanning, deviceList to
            // device and messages to items.
            O.i_2.a(isRefreshing, action, modifier, null, null, null, Y.j_2.d(-50096019, new DeviceDetailContent(onSignIn, blockSchedule, detailState, selected, deviceState, devices, filteredMessages), composer), composer, 1572864);
        }
        return t3.s_2.a;
    }
}
