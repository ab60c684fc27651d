package app.devices;

import app.store.RouterMonitor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.ColorScheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Two-argument callback that builds the settings screen. All seven fields are set once in the
 * constructor and only read afterwards.
 */
public final class SettingsContent implements kotlin.jvm.functions.Function2 {

    public final boolean canGoBack;
    public final Function0 onDone;
    public final RouterMonitor monitor;
    public final CoroutineScope scope;
    public final MutableState user;
    public final MutableState password;
    public final MutableState host;

    public SettingsContent(RouterMonitor monitor, CoroutineScope scope, Function0 onDone, boolean canGoBack, MutableState user, MutableState password, MutableState host) {
        this.canGoBack = canGoBack;
        this.onDone = onDone;
        this.monitor = monitor;
        this.scope = scope;
        this.user = user;
        this.password = password;
        this.host = host;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Takes the else branch unless the low two bits of changedObject equal 2 (for example 6 & 3 = 2)
        // and composer.getSkipping() also returns true.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean canGoBack = this.canGoBack;
            Function0 onDone = this.onDone;
            // The top bar and the body get the same canGoBack flag and onDone callback, each read once
            // from the fields.
            Function2 topBar = composition.ComposableLambdas.rememberFunction(-1353002601, new OptionalActionLambda(canGoBack, onDone), composer);
            Function3 content = composition.ComposableLambdas.rememberFunction(1615228800, new SettingsBodyContent(canGoBack, monitor, scope, onDone, user, password, host), composer);
            // Content colour follows the current colour scheme's background
            material.MaterialTopAppBar.topAppBar(RouterComposables.routerIntro, null, topBar, content, 0.0F, null, material.TopAppBarDefaultsValues.topAppBarColors(material.ColorSchemeColors.background((ColorScheme) composer.consume(material.ColorSchemeLocal.local)), 0L, 0L, 0L, 0L, composer, 0, 30), null, composer, 3462, 178);
        }
        return kotlin.Unit.INSTANCE;
    }
}
