/*
 * Builds the device list's top app bar as a composable lambda. The title and the actions are each
 * wrapped and remembered through composition.ComposableLambdas.rememberFunction, and both wrappers
 * go to material.MaterialTopAppBar.topAppBar. The search and query state is read and written only
 * through the MutableState objects passed on to those slot lambdas, so the screen that creates
 * this bar owns that state.
 */
package app.devices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.store.RouterMonitor;

/**
 * The device list's top bar: the title, then the search button (which clears the search text when it closes the
 * search, ToggleAction mode 0) and the settings button (SettingsContentLambda case 1).
 */
public final class DeviceTopBar implements kotlin.jvm.functions.Function2 {
    public final RouterMonitor monitor;
    public final MutableState searchActive;
    public final MutableState query;
    public final Function0 onSettings;

    public DeviceTopBar(RouterMonitor monitor, MutableState searchActive, MutableState query, Function0 onSettings) {
        this.monitor = monitor;
        this.searchActive = searchActive;
        this.query = query;
        this.onSettings = onSettings;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bits 0 and 1 of the changed mask equal 2 when the caller reports nothing new. If the
        // composer also allows skipping, the whole bar stays as it was last composed, and neither
        // slot lambda is remembered again.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2 title = composition.ComposableLambdas.rememberFunction(-1401536770, new TitleContent(searchActive, 1), composer);
            Function3 actions = composition.ComposableLambdas.rememberFunction(1542185535, new SettingsContentLambda(searchActive, query, onSettings, 1), composer);
            // 246 leaves modifier, navigationIcon, expandedHeight, windowInsets, colors and scrollBehavior at their defaults.
            material.MaterialTopAppBar.topAppBar(title, null, null, actions, 0.0F, null, null, null, composer, 0, 246);
        }
        return kotlin.Unit.INSTANCE;
    }
}
