package app.monitor

import app.store.RouterMonitor
import kotlinx.coroutines.delay

/** Checks the router immediately, then again every 5 s in demo mode and every 60 s otherwise. */
internal class RouterPollLoop(
    private val monitor: RouterMonitor,
) {
    suspend fun run() {
        while (true) {
            monitor.checkNow()
            // Demo mode is re-read every pass, so a switch applies after the current wait.
            delay(if (monitor.isDemoMode) 5000L else 60000L)
        }
    }
}
