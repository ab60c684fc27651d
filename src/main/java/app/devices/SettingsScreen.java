package app.devices;

import android.net.Uri;
import app.store.RouterMonitor;
import app.ui.ScreenScaffold;

/**
 * Three-argument builder that places the settings list inside the given padding.
 */
public final class SettingsScreen implements G3.f_2 {

    public final RouterMonitor viewModel;
    public final R3.y_2 scope;
    public final G3.a_2 onSignIn;
    public final boolean isDemo;
    public final c.g_2 photoLauncher;
    public final Uri photoUri;
    public final c.g_2 textLauncher;
    public final Q.X_2 passwordState;
    public final Q.X_2 routerState;
    public final Q.X_2 adminState;
    public final Q.X_2 sampleState;
    public final Q.X_2 ocrState;
    public final Q.X_2 ocrResultState;

    public SettingsScreen(G3.a_2 onSignIn, Q.X_2 passwordState, Q.X_2 routerState, Q.X_2 adminState, Q.X_2 sampleState, Q.X_2 ocrState, Q.X_2 ocrResultState, R3.y_2 scope, Uri photoUri, c.g_2 photoLauncher, c.g_2 textLauncher, RouterMonitor viewModel, boolean isDemo) {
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
        w.K paddingValues = (w.K) obj;
        Q.o_2 composer = (Q.o_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        H3.k_2.e(paddingValues, "padding");
        // Skip when the padding is unchanged and recomposition may be skipped
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.g(paddingValues) ? 4 : 2) : changedFlags) & 19) == 18 && composer.x()) {
            composer.N();
        } else {
            c0.q_2 modifier = androidx.compose.foundation.layout.b_2.d(c0.n_2.a, paddingValues).d(androidx.compose.foundation.layout.c_2.b);
            w.K contentPadding = androidx.compose.foundation.layout.b_2.b(32);
            composer.S(-1224400529);
            // All seven inputs are checked on every call through the non-short-circuit |. The
            // Q.X_2 states are not among them, so a new state object alone keeps the cached
            // SettingsList.
            boolean changed = composer.i(viewModel) | composer.i(scope) | composer.g(onSignIn) | composer.h(isDemo) | composer.i(photoLauncher) | composer.i(photoUri) | composer.i(textLauncher);
            Object object = composer.H();
            if (changed || object == Q.k_2.a) {
                // Argument positions differ from the names: passwordState becomes SettingsList's
                // addressState, routerState becomes credentialsState, adminState becomes
                // statusState and isDemo becomes signedIn.
                object = new SettingsList(onSignIn, passwordState, routerState, adminState, sampleState, ocrState, ocrResultState, scope, photoUri, photoLauncher, textLauncher, viewModel, isDemo);
                composer.c0(object);
            }
            G3.c_2 settingsScreenContentLambda = (G3.c_2) object;
            composer.p(false);
            ScreenScaffold.show(modifier, null, contentPadding, null, null, null, false, null, settingsScreenContentLambda, composer, 384);
        }
        return t3.s_2.a;
    }
}
