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
) : G3.a_2 {
    override fun a(): Any {
        scope.launch {
            refreshing.value = true
            try {
                monitor.checkNow()
            } finally {
                refreshing.value = false
            }
        }
        return Unit
    }
}
