// The block dialog's parts (DeviceScreens.DeviceDetailScreen): the choices in its text and the dismiss button.
@file:JvmName("BlockDialog")

package app.devices

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.devices.ui.Strings
import app.lorritra.Device
import app.store.RouterMonitor
import kotlinx.coroutines.launch

/** The timed choices, in minutes; null blocks until the device is allowed again. */
private val blockChoices = listOf("For 30 minutes" to 30, "For 1 hour" to 60, "For 2 hours" to 120, "Until allowed again" to null)

/**
 * A choice closes the dialog and blocks the device on the router, until the chosen time or until allowed again.
 * The schedule button closes it and opens the schedule editor with a new schedule ([ToggleAction] mode 1).
 */
@Composable
@JvmName("BlockChoices")
fun BlockChoices(
    monitor: RouterMonitor,
    device: Device,
    showDialog: MutableState<Boolean>,
    dialogValue: MutableState<Any?>,
    addScheduleLabel: @Composable RowScope.() -> Unit,
) {
    // Stacked vertically across the dialog's width, with the schedule button last.
    Column(Modifier.fillMaxWidth()) {
        // One full-width button per choice, in list order, so the shortest block comes first; each
        // label also serves as the key into Strings for the text shown.
        for ((label, minutes) in blockChoices) {
            // Hides the dialog before launching, so it closes while the router call still runs.
            // until is an absolute time: 30 minutes gives now plus 1,800,000 ms, and the
            // open-ended choice gives null.
            TextButton(onClick = {
                showDialog.value = false
                val until = minutes?.let { System.currentTimeMillis() + it * 60_000L }
                monitor.scope.launch { RouterMonitor.pauseDevice(monitor, device.mac, true, until) }
            }, Modifier.fillMaxWidth()) { Text(Strings[label], Modifier.fillMaxWidth()) }
        }
        // Passes both dialog states to ToggleAction with mode 1; the switch to the editor happens
        // there, not here.
        OutlinedButton(onClick = { ToggleAction(showDialog, dialogValue, 1).invoke() }, Modifier.fillMaxWidth().padding(top = 8.dp), content = addScheduleLabel)
    }
}

/** The dialog's dismiss button: closes it. */
@Composable
@JvmName("CancelButton")
fun CancelButton(showDialog: MutableState<Boolean>, label: @Composable RowScope.() -> Unit) {
    // Only hides the dialog; nothing is sent to the router.
    TextButton(onClick = { showDialog.value = false }, content = label)
}
