package app.devices.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.devices.CalendarImportHandler
import app.devices.DeviceScreenCallbacks
import app.devices.SettingsContent
import app.devices.SettingsScreen
import app.store.RouterMonitor
import java.io.File

/**
 * The Settings screen: the router's sign-in (typed, or read from a photo of the router's sticker), scan-only and demo mode,
 * and the supported routers. It holds the fields' states and the camera and picker launchers; [onDone] goes back to the
 * device list (the top bar's Cancel, and after "Save and connect" succeeds).
 */
@Composable
fun SettingsHost(monitor: RouterMonitor, onDone: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val host = remember { mutableStateOf(monitor.routerAddress) }
    val user = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val reading = remember { mutableStateOf(false) }
    val readStatus = remember { mutableStateOf<String?>(null) }
    val photoUri = remember { stickerPhotoUri(context) }
    val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        DeviceScreenCallbacks(photoUri, scope, reading, readStatus, context, user, password).invoke(taken)
    }
    val textLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { picked ->
        CalendarImportHandler(scope, reading, readStatus, context, user, password).invoke(picked)
    }
    val topBar = SettingsContent(monitor, scope, onDone, true, user, password, host)
    val body = SettingsScreen(onDone, host, user, password, passwordVisible, reading, readStatus, scope, photoUri, photoLauncher,
        textLauncher, monitor, true)
    DisposableEffect(Unit) { onDispose { RouterSaving.answer.value = null } }
    Scaffold(topBar = { topBar.invoke(currentComposer, 0) }) { padding -> body.invoke(padding, currentComposer, 0) }
}

/**
 * Where the camera writes the sticker photo: cache/photos/sticker.jpg, shared through the app's FileProvider (authority
 * <package>.photos, root "photos" in res/xml/sticker_photos.xml). The Uri is the one FileProvider.getUriForFile gives for
 * that file, written out, as getUriForFile keeps the cache folder of its first call for the whole process.
 */
private fun stickerPhotoUri(context: Context): Uri {
    File(context.cacheDir, "photos").mkdirs()
    return Uri.Builder().scheme("content").authority(context.packageName + ".photos").path("photos/sticker.jpg").build()
}

