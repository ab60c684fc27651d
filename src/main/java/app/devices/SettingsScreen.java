package app.devices;

import android.net.Uri;
import app.store.RouterMonitor;
import ui.LazyColumns;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;

/**
 * Three-argument builder that places the settings list inside the given padding.
 */
public final class SettingsScreen implements G3.f_2 {

    public final RouterMonitor viewModel;
    public final CoroutineScope scope;
    public final G3.a_2 onSignIn;
    public final boolean isDemo;
    public final ManagedActivityResultLauncher photoLauncher;
    public final Uri photoUri;
    public final ManagedActivityResultLauncher textLauncher;
    public final MutableState passwordState;
    public final MutableState routerState;
    public final MutableState adminState;
    public final MutableState sampleState;
    public final MutableState ocrState;
    public final MutableState ocrResultState;

    public SettingsScreen(G3.a_2 onSignIn, MutableState passwordState, MutableState routerState, MutableState adminState, MutableState sampleState, MutableState ocrState, MutableState ocrResultState, CoroutineScope scope, Uri photoUri, ManagedActivityResultLauncher photoLauncher, ManagedActivityResultLauncher textLauncher, RouterMonitor viewModel, boolean isDemo) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.onSignIn = onSignIn;
        this.isDemo = isDemo;
        this.photoLauncher = photoLauncher;
        this.photoUri = photoUri;
        this.textLauncher = textLauncher;
        this.passwordState = passwordState;
        this.routerState = routerState;
        this.adminState = adminState;
        this.sampleState = sampleState;
        this.ocrState = ocrState;
        this.ocrResultState = ocrResultState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        H3.k_2.e(paddingValues, "padding");
        // Skip when the padding is unchanged and recomposition may be skipped
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(paddingValues) ? 4 : 2) : changedFlags) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, paddingValues).then(layout.Sizes.fillMaxSize);
            PaddingValues contentPadding = layout.Paddings.paddingValues(32);
            composer.startReplaceGroup(-1224400529);
            // All seven inputs are checked on every call through the non-short-circuit |. The
            // Q.X_2 states are not among them, so a new state object alone keeps the cached
            // SettingsList.
            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(scope) | composer.changed(onSignIn) | composer.changed(isDemo) | composer.changedInstance(photoLauncher) | composer.changedInstance(photoUri) | composer.changedInstance(textLauncher);
            Object object = composer.rememberedValue();
            if (changed || object == runtime.ComposerConstants.EMPTY) {
                // Argument positions differ from the names: passwordState becomes SettingsList's
                // addressState, routerState becomes credentialsState, adminState becomes
                // statusState and isDemo becomes signedIn.
                object = new SettingsList(onSignIn, passwordState, routerState, adminState, sampleState, ocrState, ocrResultState, scope, photoUri, photoLauncher, textLauncher, viewModel, isDemo);
                composer.updateRememberedValue(object);
            }
            G3.c_2 settingsScreenContentLambda = (G3.c_2) object;
            composer.endReplaceGroup();
            LazyColumns.lazyColumn(modifier, null, contentPadding, null, null, null, false, null, settingsScreenContentLambda, composer, 384);
        }
        return t3.s_2.a;
    }
}
