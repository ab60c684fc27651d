package app.devices.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.store.RouterMonitor

/** Small action composables. */
object ActionComposables {
    /** A text button labelled [text]; a click hands the label to [onClick]. */
    @Composable
    @JvmStatic
    fun ActionButton(text: String, enabled: Boolean, onClick: (String) -> Unit) {
        TextButton(onClick = { onClick(text) }, enabled = enabled) { Text(text) }
    }

    /** Asks for the router's sign-in while none is saved (not in demo or scan-only mode); [onAction] opens Settings. */
    @Composable
    @JvmStatic
    fun RouterPrompt(monitor: RouterMonitor, onAction: () -> Unit) {
        if (monitor.hasSavedCredentials() || monitor.isDemoMode || monitor.shouldScan()) return
        Row {
            TextButton(onClick = onAction) { Text(Strings["Sign in"]) }
        }
    }
}
