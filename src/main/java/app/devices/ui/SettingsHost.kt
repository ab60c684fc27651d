package app.devices.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.devices.CalendarImportHandler
import app.devices.DeviceScreenContent2
import app.devices.SettingsContent
import app.devices.SettingsScreen
import app.store.RouterMonitor
import java.io.File

/**
 * Settings: the states of the sign-in fields and of the sticker reading, the camera and picture launchers, and the
 * Scaffold with SettingsContent (top bar) and SettingsScreen (the list). [onDone] goes back to the device list (the
 * top bar's back button, and after a sign-in is saved).
 */
@Composable
fun SettingsHost(monitor: RouterMonitor, onDone: G3.a_2) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val address = remember { mutableStateOf(monitor.routerAddress) }
    val user = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val reading = remember { mutableStateOf(false) }
    val readMessage = remember { mutableStateOf<String?>(null) }
    val photoUri = remember { Uri.fromFile(File(context.cacheDir, "sticker.jpg")) }
    val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        DeviceScreenContent2(photoUri, scope, reading, readMessage, context, user, password).g(taken)
    }
    val textLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { picked ->
        CalendarImportHandler(scope, reading, readMessage, context, user, password).g(picked)
    }
    Scaffold(
        topBar = { SettingsContent(monitor, scope, onDone, true, address, password, user).f(currentComposer, 0) },
    ) { padding ->
        SettingsScreen(onDone, address, user, password, passwordVisible, reading, readMessage, scope, photoUri, photoLauncher, textLauncher,
            monitor, monitor.hasSavedCredentials()).e(padding, currentComposer, 0)
    }
}
