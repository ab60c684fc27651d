@file:JvmName("InfoText")

package app.devices.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp

/** A short message under a section's content, in [color] or the theme's secondary text colour. */
@Composable
@JvmName("Message")
fun Message(text: String, color: Color = Color.Unspecified) {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = if (color.isSpecified) color else MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
}
