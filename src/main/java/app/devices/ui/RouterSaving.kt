package app.devices.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.store.RouterMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import router.RouterCredentials

/** "Save and connect": signs in at the typed address and, when the router accepts, keeps the sign-in and goes back. */
object RouterSaving {
    /** A sign-in is being tried. */
    @JvmField val saving: MutableState<Boolean> = mutableStateOf(false)

    /** The router's answer to the last try that failed (wrong password, locked, unsupported model, not reachable). */
    @JvmField val answer: MutableState<String?> = mutableStateOf(null)

    /**
     * Tries [user] and [password] at [host] (empty: the current network's gateway). On success calls [onDone]; on failure
     * shows the router's answer and keeps the address that was saved before.
     */
    @JvmStatic
    fun saveAndConnect(monitor: RouterMonitor, scope: CoroutineScope, onDone: () -> Unit, user: MutableState<String>,
                       password: MutableState<String>, host: MutableState<String>) {
        if (saving.value) return
        saving.value = true
        answer.value = null
        scope.launch {
            val before = monitor.routerAddress
            monitor.routerAddress = host.value
            val result = try {
                monitor.connectWith(RouterCredentials(user.value.trim(), password.value))
            } finally {
                saving.value = false
            }
            result.onSuccess { onDone() }.onFailure {
                monitor.routerAddress = before
                answer.value = it.message ?: Strings["The router didn't answer."]
            }
        }
    }
}
