package app.devices;

import app.store.RouterMonitor;

import java.util.ArrayList;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

// Scaffold content: a PullToRefreshBox whose refresh runs RefreshAction and whose
// body is DeviceDetailContent kind 0.
public final class DeviceScreenContent implements G3.f_2 {

    public final CoroutineScope viewModel;

    public final RouterMonitor deviceState;

    public final MutableState autoRefresh;

    public final MutableState showDetails;

    public final MutableState sheetOpen;

    public final G3.a_2 onRefresh;

    public final ArrayList deviceList;

    public final G3.c_2 onBack;

    public final ArrayList messages;

    public DeviceScreenContent(CoroutineScope viewModel, RouterMonitor deviceState, MutableState autoRefresh, MutableState showDetails, MutableState sheetOpen, G3.a_2 onRefresh, ArrayList deviceList, G3.c_2 onBack, ArrayList messages) {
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
        PaddingValues k = (PaddingValues) padding;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        H3.k_2.e(k, "padding");
        // With no change bits for padding, composer.g(k) adds 4 or 2; a masked result of 18
        // together with composer.x() leaves only composer.N() to run.
        if ((((changed & 6) == 0 ? changed | (composer.changed(k) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState autoRefresh = this.autoRefresh;
            // autoRefresh must hold a non-null Boolean, because unboxing null throws
            // NullPointerException.
            boolean isRefreshing = (Boolean) autoRefresh.getValue();
            composer.startReplaceGroup(-1746271574);
            CoroutineScope viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            RouterMonitor deviceState = this.deviceState;
            boolean anyChanged = viewModelChanged | composer.changedInstance(deviceState);
            Object remembered = composer.rememberedValue();
            // The RefreshAction is keyed on viewModel and deviceState only; autoRefresh is passed
            // in but is not compared.
            if (anyChanged || remembered == runtime.ComposerConstants.EMPTY) {
                RefreshAction refreshAction = new RefreshAction(viewModel, deviceState, autoRefresh, 0);
                composer.updateRememberedValue(refreshAction);
                remembered = refreshAction;
            }
            G3.a_2 action = (G3.a_2) remembered;
            composer.endReplaceGroup();
            Modifier modifier = layout.Paddings.padding(Modifier.Companion, k).then(layout.Sizes.fillMaxSize);
            ArrayList filteredMessages = messages;
            MutableState detailState = showDetails;
            ArrayList devices = deviceList;
            MutableState selected = sheetOpen;
            G3.c_2 blockSchedule = onBack;
            G3.a_2 onSignIn = onRefresh;
            // The arguments reach DeviceDetailContent kind 0 as follows: onRefresh to action,
            // onBack to selected, showDetails to refreshing, sheetOpen to scanning, deviceList to
            // device and messages to items.
            material.PullToRefresh.pullToRefreshBox(isRefreshing, action, modifier, null, null, null, composition.ComposableLambdas.rememberFunction(-50096019, new DeviceDetailContent(onSignIn, blockSchedule, detailState, selected, deviceState, devices, filteredMessages), composer), composer, 1572864);
        }
        return t3.s_2.a;
    }
}
