package app.devices;

import app.store.RouterMonitor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.ColorScheme;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Two-argument callback that builds the settings screen. All seven fields are set once in the
 * constructor and only read afterwards.
 */
public final class SettingsContent implements G3.e_2 {

    public final boolean isDemo;
    public final G3.a_2 onDismiss;
    public final RouterMonitor viewModel;
    public final CoroutineScope scope;
    public final MutableState passwordState;
    public final MutableState adminState;
    public final MutableState statusState;

    public SettingsContent(RouterMonitor viewModel, CoroutineScope scope, G3.a_2 onDismiss, boolean isDemo, MutableState passwordState, MutableState adminState, MutableState statusState) {
        this.isDemo = isDemo;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.scope = scope;
        this.passwordState = passwordState;
        this.adminState = adminState;
        this.statusState = statusState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Takes the else branch unless the low two bits of obj2 equal 2 (for example 6 & 3 = 2)
        // and composer.x() also returns true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean demo = this.isDemo;
            G3.a_2 dismiss = this.onDismiss;
            // The top bar and the body get the same demo flag and dismiss callback, each read once
            // from the fields.
            Function2 topBar = composition.ComposableLambdas.rememberFunction(-1353002601, new OptionalActionLambda(demo, dismiss), composer);
            Function3 content = composition.ComposableLambdas.rememberFunction(1615228800, new SettingsBodyContent(demo, viewModel, scope, dismiss, passwordState, adminState, statusState), composer);
            // Content colour follows the current colour scheme's background
            M.MaterialTopAppBar.topAppBar(RouterComposables.routerIntro, null, topBar, content, 0.0F, null, M.TopAppBarDefaultsValues.topAppBarColors(M.ColorSchemeColors.background((ColorScheme) composer.consume(M.ColorSchemeLocal.local)), 0L, 0L, 0L, 0L, composer, 0, 30), null, composer, 3462, 178);
        }
        return t3.s_2.a;
    }
}
