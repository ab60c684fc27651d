package app.devices

import app.store.RouterMonitor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After the scan-only switch: a new check, by the phone's scan or the router as the switch now says. */
class ScanOnlyCoroutine(private val monitor: RouterMonitor, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = monitor.checkNow()
}

/** After the demo switch: a new check, of the pretend network or the real one. */
class DemoCoroutine(private val monitor: RouterMonitor, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = monitor.checkNow()
}
