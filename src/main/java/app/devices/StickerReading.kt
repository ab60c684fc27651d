package app.devices

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.devices.ui.Strings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import router.RouterInfoExtractor

/** Reads the sign-in from the sticker photo taken with the camera into the user name and password fields. */
class ConnectLambda(
    private val context: Context, private val uri: Uri, private val user: MutableState<String>,
    private val password: MutableState<String>, private val status: MutableState<String?>, private val reading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = readSticker(context, uri, user, password, status, reading)
}

/** Reads the sign-in from a sticker photo picked from the phone into the user name and password fields. */
class CalendarImportCoroutine(
    private val context: Context, private val uri: Uri, private val user: MutableState<String>,
    private val password: MutableState<String>, private val status: MutableState<String?>, private val reading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = readSticker(context, uri, user, password, status, reading)
}

/**
 * The sticker's text through RouterInfoExtractor: the user name and password it finds go into their fields; when it finds
 * neither, or the photo can't be read, [status] says so. [reading] is cleared at the end.
 */
private suspend fun readSticker(context: Context, uri: Uri, user: MutableState<String>, password: MutableState<String>,
                                status: MutableState<String?>, reading: MutableState<Boolean>) {
    try {
        val info = RouterInfoExtractor.extractTextFromImage(context, uri)
        if (info.username == null && info.password == null) {
            status.value = Strings["No user name or password found on the photo. Try a sharper photo, or type them."]
        } else {
            info.username?.let { user.value = it }
            info.password?.let { password.value = it }
            status.value = Strings["Filled in from the sticker. Check the fields, then save."]
        }
    } catch (e: Exception) {
        status.value = Strings["Couldn't read the photo: %s", e.message ?: e.javaClass.simpleName]
    } finally {
        reading.value = false
    }
}
