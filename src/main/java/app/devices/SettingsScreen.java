/*
 * Content of the settings screen. Given outer padding, it lays out a full-size LazyColumn with 32
 * of content padding whose rows come from a SettingsList. The SettingsList is cached in the
 * composer and rebuilt only when one of its compared inputs changes. Recompositions with the same
 * inputs therefore reuse the same row builder.
 */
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsScreen implements kotlin.jvm.functions.Function3 {

    public final RouterMonitor monitor;
    public final CoroutineScope scope;
    public final Function0 onDone;
    public final boolean canGoBack;
    public final ManagedActivityResultLauncher photoLauncher;
    public final Uri photoUri;
    public final ManagedActivityResultLauncher textLauncher;
    public final MutableState host;
    public final MutableState user;
    public final MutableState password;
    public final MutableState passwordVisible;
    public final MutableState reading;
    public final MutableState readStatus;

    public SettingsScreen(Function0 onDone, MutableState host, MutableState user, MutableState password, MutableState passwordVisible, MutableState reading, MutableState readStatus, CoroutineScope scope, Uri photoUri, ManagedActivityResultLauncher photoLauncher, ManagedActivityResultLauncher textLauncher, RouterMonitor monitor, boolean canGoBack) {
        this.monitor = monitor;
        this.scope = scope;
        this.onDone = onDone;
        this.canGoBack = canGoBack;
        this.photoLauncher = photoLauncher;
        this.photoUri = photoUri;
        this.textLauncher = textLauncher;
        this.host = host;
        this.user = user;
        this.password = password;
        this.passwordVisible = passwordVisible;
        this.reading = reading;
        this.readStatus = readStatus;
    }

    @Override
    public final Object invoke(Object paddingObject, Object composerObject, Object changedObject) {
        PaddingValues paddingValues = (PaddingValues) paddingObject;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        // A null padding fails here, before any composer call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // Skip when the padding is unchanged and recomposition may be skipped
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(paddingValues) ? 4 : 2) : changedFlags) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The padding is applied before fillMaxSize, so the list fills the space left inside
            // the padding.
            Modifier modifier = layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, paddingValues).then(layout.Sizes.fillMaxSize);
            PaddingValues contentPadding = layout.Paddings.paddingValues(32);
            // The replace group keeps the remembered SettingsList in its own slot and is closed by
            // endReplaceGroup below.
            composer.startReplaceGroup(-1224400529);
            // All seven inputs are checked on every call through the non-short-circuit |. The
            // MutableState states are not among them, so a new state object alone keeps the cached
            // SettingsList.
            boolean changed = composer.changedInstance(monitor) | composer.changedInstance(scope) | composer.changed(onDone) | composer.changed(canGoBack) | composer.changedInstance(photoLauncher) | composer.changedInstance(photoUri) | composer.changedInstance(textLauncher);
            Object object = composer.rememberedValue();
            if (changed || object == runtime.ComposerConstants.EMPTY) {
                object = new SettingsList(onDone, host, user, password, passwordVisible, reading, readStatus, scope, photoUri, photoLauncher, textLauncher, monitor, canGoBack);
                composer.updateRememberedValue(object);
            }
            Function1 settingsList = (Function1) object;
            composer.endReplaceGroup();
            // Passing the remembered settingsList keeps the content lambda the same object across
            // recompositions while its compared inputs hold.
            LazyColumns.lazyColumn(modifier, null, contentPadding, null, null, null, false, null, settingsList, composer, 384);
        }
        return kotlin.Unit.INSTANCE;
    }
}
