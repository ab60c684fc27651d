// Hands on to androidx.compose.ui.window.AndroidDialog_androidKt.Dialog; the callers pass no mask, which is 0 (all given).
package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import app.dialog.DialogOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Dialogs {
    // A private constructor keeps the class from being instantiated.
    private Dialogs() {
    }

    // Unwraps the DialogProperties held in options and passes the caller's onDismissRequest,
    // content and changed flags through unchanged.
    public static void dialog(Function0 onDismissRequest, DialogOptions options, Function2 content, Composer composer, int changed) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, options.properties, content, composer, changed, 0);
    }
}
