package app.devices.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Small action composables. */
object ActionComposables {
    /** A text button labelled [text]; a click hands the label to [onClick]. */
    @Composable
    @JvmStatic
    fun ActionButton(text: String, enabled: Boolean, onClick: (String) -> Unit) {
        TextButton(onClick = { onClick(text) }, enabled = enabled) { Text(text) }
    }
}
