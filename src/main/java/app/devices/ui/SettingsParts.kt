@file:JvmName("SettingsParts")

package app.devices.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.devices.RouterComposables
import app.devices.SaveAndConnectAction
import app.store.RouterMonitor
import kotlinx.coroutines.CoroutineScope

/** The top bar's action: "Done" in demo mode, where there is no sign-in to save, else "Save". */
@Composable
fun SaveAction(monitor: RouterMonitor, scope: CoroutineScope, onDone: () -> Unit, user: MutableState<String>,
               password: MutableState<String>, host: MutableState<String>) {
    if (monitor.isDemoMode) {
        TextButton(onClick = onDone) { RouterComposables.routerTitle.invoke(this, currentComposer, 0) }
    } else {
        val save = remember(monitor, scope, onDone) { SaveAndConnectAction(monitor, scope, onDone, user, password, host, 1) }
        TextButton(onClick = { save.invoke() }, enabled = !RouterSaving.saving.value) {
            RouterComposables.routerHelp.invoke(this, currentComposer, 0)
        }
    }
}

/** "Save and connect" under the router's fields, with a spinner while it tries and the router's answer when it fails. */
@Composable
fun SaveRow(monitor: RouterMonitor, scope: CoroutineScope, onDone: () -> Unit, user: MutableState<String>,
            password: MutableState<String>, host: MutableState<String>) {
    val save = remember(monitor, scope, onDone) { SaveAndConnectAction(monitor, scope, onDone, user, password, host, 0) }
    val saving = RouterSaving.saving.value
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Button(onClick = { save.invoke() }, enabled = !saving) { RouterComposables.routerLabel.invoke(this, currentComposer, 0) }
            if (saving) CircularProgressIndicator(Modifier.padding(start = 16.dp).size(22.dp), strokeWidth = 2.dp)
        }
        RouterSaving.answer.value?.let {
            Text(it, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The password field's button that shows or hides the password. */
@Composable
fun PasswordEye(visible: MutableState<Boolean>) {
    IconButton(onClick = { visible.value = !visible.value }) {
        if (visible.value) Icon(Icons.Filled.VisibilityOff, Strings["Hide password"])
        else Icon(Icons.Filled.Visibility, Strings["Show password"])
    }
}

/** The router address field's placeholder: the current network's gateway, when there is one. */
@Composable
fun AddressPlaceholder(monitor: RouterMonitor) {
    val gateway = remember(monitor) { runCatching { NetworkUtils.findDefaultRoute(monitor.context)?.gateway }.getOrNull() }
    if (gateway != null) Text(gateway)
}
