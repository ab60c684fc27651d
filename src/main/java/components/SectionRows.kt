/*
 * Two composables for section cards that share 16 dp horizontal and 8 dp vertical padding and the
 * bodyMedium style, so their text lines up.
 */
@file:JvmName("SectionRows")

package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A label and its value in one row of a section card. */
@Composable
fun InfoRow(label: String, value: String) {
    // spacedBy(12.dp) keeps a 12 dp gap between label and value whatever their lengths.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // The value is measured first and the weighted label gets the remaining width, so a long
        // value narrows the label, which then wraps.
        Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        Text(value, textAlign = TextAlign.End, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A paragraph of secondary text in a section card ([color] unspecified: onSurfaceVariant). */
@Composable
@JvmName("BodyText")
fun BodyText(text: String, color: Color = Color.Unspecified) {
    // takeOrElse keeps a specified color and reads onSurfaceVariant only for Unspecified, e.g.
    // Color.Red stays red.
    Text(
        text,
        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = color.takeOrElse { MaterialTheme.colorScheme.onSurfaceVariant },
        style = MaterialTheme.typography.bodyMedium,
    )
}
