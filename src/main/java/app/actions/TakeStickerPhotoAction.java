/*
 * Wraps a camera launcher and a target Uri as a no-argument function, so a button can start a
 * capture that is given that Uri.
 */
package app.actions;

import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Take a photo of the router sticker": starts the camera launcher with the Uri the photo is written to. The int is an
 * id the callers pass, unused here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TakeStickerPhotoAction implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final Uri uri;

    public TakeStickerPhotoAction(int mergeId, ManagedActivityResultLauncher launcher, Uri uri) {
        this.launcher = launcher;
        this.uri = uri;
    }

    @Override
    public Object invoke() {
        // The same stored Uri is passed on every invoke.
        launcher.launch(uri);
        return Unit.INSTANCE;
    }
}
