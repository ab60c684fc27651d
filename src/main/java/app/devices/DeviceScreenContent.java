/*
 * Fills a Scaffold's content slot with a pull-to-refresh box over the device list. The refreshing
 * state is handed to the box, and a remembered RefreshAction built from scope, monitor and that
 * state handles the pull. DeviceDetailContent kind 0 supplies the list body from the fields held
 * here.
 */
package app.devices;

import app.store.RouterMonitor;

import java.util.ArrayList;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Scaffold content: a PullToRefreshBox whose refresh runs RefreshAction and whose
// body is DeviceDetailContent kind 0.
public final class DeviceScreenContent implements kotlin.jvm.functions.Function3 {

    public final CoroutineScope scope;

    public final RouterMonitor monitor;

    /**
     * Read on each pass and passed as the first argument to pullToRefreshBox; RefreshAction also
     * receives it.
     */
    public final MutableState refreshing;

    public final MutableState searchActive;

    public final MutableState query;

    public final Function0 onSettings;

    /**
     * The online and offline lists are handed unchanged to DeviceDetailContent, which passes both
     * on to DeviceScreenCallbacks.
     */
    public final ArrayList online;

    public final Function1 onOpen;

    public final ArrayList offline;

    /**
     * Stores the nine arguments as given, with no checks.
     */
    public DeviceScreenContent(CoroutineScope scope, RouterMonitor monitor, MutableState refreshing, MutableState searchActive, MutableState query, Function0 onSettings, ArrayList online, Function1 onOpen, ArrayList offline) {
        this.scope = scope;
        this.monitor = monitor;
        this.refreshing = refreshing;
        this.searchActive = searchActive;
        this.query = query;
        this.onSettings = onSettings;
        this.online = online;
        this.onOpen = onOpen;
        this.offline = offline;
    }

    @Override
    public final Object invoke(Object paddingObject, Object composerObject, Object changedObject) {
        // padding is the Scaffold's inner padding and must be non-null, as checkNotNullParameter
        // enforces.
        PaddingValues padding = (PaddingValues) paddingObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        // With no change bits for padding, composer.changed(padding) adds 4 or 2; a masked result of 18
        // together with composer.getSkipping() leaves only composer.skipToGroupEnd() to run.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState refreshing = this.refreshing;
            // refreshing must hold a non-null Boolean, because unboxing null throws
            // NullPointerException.
            boolean isRefreshing = (Boolean) refreshing.getValue();
            composer.startReplaceGroup(-1746271574);
            CoroutineScope scope = this.scope;
            // Both composer calls always run, since | does not short-circuit.
            boolean scopeChanged = composer.changedInstance(scope);
            RouterMonitor monitor = this.monitor;
            boolean anyChanged = scopeChanged | composer.changedInstance(monitor);
            Object remembered = composer.rememberedValue();
            // The RefreshAction is keyed on scope and monitor only; refreshing is passed
            // in but is not compared.
            if (anyChanged || remembered == runtime.ComposerConstants.EMPTY) {
                // The trailing 0 selects the RefreshAction kind.
                RefreshAction refreshAction = new RefreshAction(scope, monitor, refreshing, 0);
                composer.updateRememberedValue(refreshAction);
                remembered = refreshAction;
            }
            Function0 action = (Function0) remembered;
            composer.endReplaceGroup();
            // The Scaffold padding is applied first, and the box then fills the remaining space.
            Modifier modifier = layout.Paddings.padding(Modifier.Companion, padding).then(layout.Sizes.fillMaxSize);
            // A new DeviceDetailContent carrying the current lists, callbacks and states is built
            // on every pass through this branch and given to ComposableLambdas.rememberFunction
            // under a fixed key.
            material.PullToRefresh.pullToRefreshBox(isRefreshing, action, modifier, null, null, null, composition.ComposableLambdas.rememberFunction(-50096019, new DeviceDetailContent(onSettings, onOpen, searchActive, query, monitor, online, offline), composer), composer, 1572864);
        }
        return kotlin.Unit.INSTANCE;
    }
}
