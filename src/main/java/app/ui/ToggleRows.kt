/*
 * A composable settings row where toggleable on the row handles taps and accessibility, and the
 * Switch only draws the state.
 */
@file:JvmName("ToggleRows")

package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** A settings row: [label] and a switch; the whole row switches. */
@Composable
@JvmName("show")
fun show(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Padding comes after toggleable, so the padded area is tappable too; each tap calls
    // onCheckedChange with the negated checked.
    Row(Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = onCheckedChange).padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the label all width left after the switch, which pushes the switch to
        // the end.
        Text(label, Modifier.weight(1f))
        // A null onCheckedChange makes the Switch non-interactive, so a tap reaches only the row's
        // toggleable and fires once.
        Switch(checked, null)
    }
}
