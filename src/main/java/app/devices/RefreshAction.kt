/*
 * Each pull to refresh launches a coroutine in the given scope, which wraps monitor.checkNow with
 * the refreshing flag. invoke returns at once, before the check finishes.
 */
package app.devices

import androidx.compose.runtime.MutableState
import app.store.RouterMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Pull to refresh: reads the router (or scans, in scan-only mode) again, with [refreshing] set while it runs. */
class RefreshAction(
    private val scope: CoroutineScope,
    private val monitor: RouterMonitor,
    private val refreshing: MutableState<Boolean>,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        scope.launch {
            refreshing.value = true
            try {
                monitor.checkNow()
            } finally {
                // Running in finally clears the flag even when checkNow throws or the coroutine is
                // cancelled, so the refresh indicator cannot stay on.
                refreshing.value = false
            }
        }
        return Unit
    }
}
