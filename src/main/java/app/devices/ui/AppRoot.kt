package app.devices.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.store.RouterMonitor

/**
 * The app's screens: the device list, a device's page once a row is opened, and Settings, opened from the list's top
 * bar, the notices, a device page's sign-in button, and on the first start (FirstRunCheck). Back leaves a device page
 * or Settings for the list.
 */
@Composable
fun AppRoot(monitor: RouterMonitor) {
    var openMac by rememberSaveable { mutableStateOf<String?>(null) }
    var settingsOpen by rememberSaveable { mutableStateOf(false) }
    val onOpen = remember { { mac: Any? -> openMac = mac as String } }
    val onBack = remember { { openMac = null } }
    val onSettings = remember { { settingsOpen = true } }
    val onSettingsDone = remember { { settingsOpen = false } }
    val mac = openMac
    when {
        settingsOpen -> {
            BackHandler { settingsOpen = false }
            SettingsHost(monitor, onSettingsDone)
        }
        mac != null -> {
            BackHandler { openMac = null }
            DeviceScreens.DeviceDetailScreen(monitor, mac, onBack, onSettings, currentComposer, 0)
        }
        else -> DeviceComposables.DeviceListScreen(monitor, onOpen, onSettings, currentComposer, 0)
    }
}
