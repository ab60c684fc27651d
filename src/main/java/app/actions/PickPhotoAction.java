/*
 * Wraps a picker launcher as a no-argument function, so a button can start the image picker; each
 * invoke launches once and returns Unit.
 */
package app.actions;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Choose a photo of the sticker": starts the picker launcher for an image. The int is an id the callers
 * pass, unused here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PickPhotoAction implements Function0 {
    public final ManagedActivityResultLauncher launcher;

    public PickPhotoAction(int mergeId, ManagedActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        // The MIME pattern admits any image type.
        launcher.launch("image/*");
        return Unit.INSTANCE;
    }
}
