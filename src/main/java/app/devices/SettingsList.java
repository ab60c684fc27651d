package app.devices;

import android.net.Uri;
import app.store.RouterMonitor;
import app.ui.Sections;
import app.devices.ui.Strings;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-argument builder that adds the settings rows to the LazyColumn, in the order they are added
 * here.
 */
public final class SettingsList implements G3.c_2 {

    public final RouterMonitor viewModel;
    public final MutableState addressState;
    public final MutableState credentialsState;
    public final MutableState statusState;
    public final MutableState sampleState;
    public final CoroutineScope scope;
    public final G3.a_2 onSignIn;
    public final boolean signedIn;
    public final ManagedActivityResultLauncher photoLauncher;
    public final Uri photoUri;
    public final ManagedActivityResultLauncher textLauncher;
    public final MutableState ocrState;
    public final MutableState ocrResultState;

    public SettingsList(G3.a_2 onSignIn, MutableState addressState, MutableState credentialsState, MutableState statusState, MutableState sampleState, MutableState ocrState, MutableState ocrResultState, CoroutineScope scope, Uri photoUri, ManagedActivityResultLauncher photoLauncher, ManagedActivityResultLauncher textLauncher, RouterMonitor viewModel, boolean signedIn) {
        this.viewModel = viewModel;
        this.addressState = addressState;
        this.credentialsState = credentialsState;
        this.statusState = statusState;
        this.sampleState = sampleState;
        this.scope = scope;
        this.onSignIn = onSignIn;
        this.signedIn = signedIn;
        this.photoLauncher = photoLauncher;
        this.photoUri = photoUri;
        this.textLauncher = textLauncher;
        this.ocrState = ocrState;
        this.ocrResultState = ocrResultState;
    }

    @Override
    public final Object g(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        H3.k_2.e(LazyColumn, "$this$LazyColumn");
        // The address, credentials, status and sample states passed here are the same objects
        // given to the rows added next.
        Sections.section(LazyColumn, Strings.get("Your router"), Strings.get("Leave the address empty to use the router of whichever Wi-Fi you're on; each network keeps its own sign-in. User name and password are the same as the router's admin page. Stored encrypted on this phone and only sent to this router. The router locks sign-in after a few wrong passwords."), new composition.ComposableLambdaFunction(1635590481, new ScreenContent(addressState, viewModel, credentialsState, statusState, sampleState), true), 4);
        // The sign-in row has no Sections title. It receives signedIn and onSignIn along with the
        // shared states.
        ui.LazyItems.item(LazyColumn, new composition.ComposableLambdaFunction(1611967419, new SettingsBodyContent(viewModel, scope, onSignIn, signedIn, credentialsState, statusState, addressState), true), 3);
        // Saved sign-in row only for a real router
        if (viewModel.hasSavedCredentials() && !viewModel.isDemoMode()) {
            // This row is built with mode 3 and shares the credentials and status states with the
            // rows above.
            ui.LazyItems.item(LazyColumn, new composition.ComposableLambdaFunction(19604182, new SettingsContentLambda(viewModel, credentialsState, statusState, 3), true), 3);
        }
        // The photo launcher, its target Uri and the text launcher go into this row together with
        // ocrState and ocrResultState.
        Sections.section(LazyColumn, Strings.get("Or read it from the sticker"), Strings.get("The text is read on this phone. The photo isn't stored or uploaded."), new composition.ComposableLambdaFunction(-1315523640, new ScreenContent(photoLauncher, photoUri, textLauncher, ocrState, ocrResultState), true), 4);
        // The two toggle sections differ only in the OptionRows mode: 0 gives the scan-only row.
        // Any other value gives the sample-data row, because OptionRows handles it in its default
        // branch.
        Sections.section(LazyColumn, Strings.get("Scan only"), Strings.get("Finds the devices on your Wi-Fi without connecting to the router's admin page: their names, brands and types, and when they come and go. Usage and blocking need the router's sign-in. Wifi Guard also scans this way until you add a sign-in."), new composition.ComposableLambdaFunction(831042825, new OptionRows(viewModel, scope, 0), true), 4);
        Sections.section(LazyColumn, Strings.get("Try without a router"), Strings.get("Shows a pretend home network so you can explore the app. Your router's sign-in is kept; turn this off to go back to it."), new composition.ComposableLambdaFunction(-1317358006, new OptionRows(viewModel, scope, 1), true), 4);
        // This section passes null for the subtitle, a static composable as its content and 6
        // instead of 4 as the last argument.
        Sections.section(LazyColumn, Strings.get("Supported routers"), null, RouterComposables.supportedRoutersList, 6);
        return t3.s_2.a;
    }
}
