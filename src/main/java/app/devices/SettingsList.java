/*
 * Builds the rows of the settings list inside a LazyColumn, in the order they appear. First come
 * the router sign-in section and its untitled sign-in row, then a saved sign-in row when one
 * exists for a real router. The sticker-reading section, the scan-only and sample-data toggles,
 * and the supported routers list follow. It receives every state holder and launcher from
 * SettingsScreen and hands each row only what that row uses, so all rows read and write the same
 * host, user and password states.
 */
package app.devices;

import android.net.Uri;
import app.store.RouterMonitor;
import app.ui.Sections;
import app.devices.ui.Strings;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsList implements Function1 {

    /**
     * All fields are set once in the constructor and only read in invoke, so new inputs need a new
     * SettingsList. SettingsScreen rebuilds one when any of its compared inputs changes.
     */
    public final RouterMonitor monitor;
    public final MutableState host;
    public final MutableState user;
    public final MutableState password;
    public final MutableState passwordVisible;
    public final CoroutineScope scope;
    public final Function0 onDone;
    public final boolean canGoBack;
    public final ManagedActivityResultLauncher photoLauncher;
    public final Uri photoUri;
    public final ManagedActivityResultLauncher textLauncher;
    public final MutableState reading;
    public final MutableState readStatus;

    public SettingsList(Function0 onDone, MutableState host, MutableState user, MutableState password, MutableState passwordVisible, MutableState reading, MutableState readStatus, CoroutineScope scope, Uri photoUri, ManagedActivityResultLauncher photoLauncher, ManagedActivityResultLauncher textLauncher, RouterMonitor monitor, boolean canGoBack) {
        this.monitor = monitor;
        this.host = host;
        this.user = user;
        this.password = password;
        this.passwordVisible = passwordVisible;
        this.scope = scope;
        this.onDone = onDone;
        this.canGoBack = canGoBack;
        this.photoLauncher = photoLauncher;
        this.photoUri = photoUri;
        this.textLauncher = textLauncher;
        this.reading = reading;
        this.readStatus = readStatus;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        LazyListScope list = (LazyListScope) scopeObject;
        // A null list scope fails here, and the error message names the receiver parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$this$LazyColumn");
        // The host, user, password and passwordVisible states passed here are the same objects
        // given to the rows added next.
        Sections.section(list, Strings.get("Your router"), Strings.get("Leave the address empty to use the router of whichever Wi-Fi you're on; each network keeps its own sign-in. User name and password are the same as the router's admin page. Stored encrypted on this phone and only sent to this router. The router locks sign-in after a few wrong passwords."), new composition.ComposableLambdaFunction(1635590481, new ScreenContent(host, monitor, user, password, passwordVisible), true), 4);
        // The sign-in row has no Sections title. It receives canGoBack and onDone along with the
        // shared states.
        ui.LazyItems.item(list, new composition.ComposableLambdaFunction(1611967419, new SettingsBodyContent(monitor, scope, onDone, canGoBack, user, password, host), true), 3);
        // Saved sign-in row only for a real router
        if (monitor.hasSavedCredentials() && !monitor.isDemoMode()) {
            // This row is built with mode 3 and shares the user and password states with the
            // rows above.
            ui.LazyItems.item(list, new composition.ComposableLambdaFunction(19604182, new SettingsContentLambda(monitor, user, password, 3), true), 3);
        }
        // The photo launcher, its target Uri and the text launcher go into this row together with
        // reading and readStatus.
        Sections.section(list, Strings.get("Or read it from the sticker"), Strings.get("The text is read on this phone. The photo isn't stored or uploaded."), new composition.ComposableLambdaFunction(-1315523640, new ScreenContent(photoLauncher, photoUri, textLauncher, reading, readStatus), true), 4);
        // OptionRows mode 0 gives the scan-only switch. Its ToggleHandler writes both the monitor
        // state and the stored preference.
        Sections.section(list, Strings.get("Scan only"), Strings.get("Finds the devices on your Wi-Fi without connecting to the router's admin page: their names, brands and types, and when they come and go. Usage and blocking need the router's sign-in. Wifi Guard also scans this way until you add a sign-in."), new composition.ComposableLambdaFunction(831042825, new OptionRows(monitor, scope, 0), true), 4);
        // OptionRows mode 1 gives the sample-data switch, which reads monitor.isDemoMode for its
        // checked value.
        Sections.section(list, Strings.get("Try without a router"), Strings.get("Shows a pretend home network so you can explore the app. Your router's sign-in is kept; turn this off to go back to it."), new composition.ComposableLambdaFunction(-1317358006, new OptionRows(monitor, scope, 1), true), 4);
        // Passes the shared supportedRoutersList instance directly instead of wrapping a new
        // lambda. The description is null and the final argument is 6, where the sections above
        // pass 4.
        Sections.section(list, Strings.get("Supported routers"), null, RouterComposables.supportedRoutersList, 6);
        // The rows are added to list as side effects; Unit is returned because Function1 needs a
        // result.
        return kotlin.Unit.INSTANCE;
    }
}
