// Hands on to androidx.compose.ui.window.DialogProperties: properties. The callers pass only an id, unused here, in place of the
// arguments; the schedule editor is a full-screen Scaffold, so the platform's default dialog width is off.
package app.dialog;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class DialogOptions {
    /**
     * Back presses and outside taps both dismiss, and the secure flag follows the parent window.
     * decorFitsSystemWindows stays true, so every instance gets the same settings.
     */
    public final DialogProperties properties = new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true);

    public DialogOptions(int mergeId) {
    }
}
