package app.monitor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.store.RouterMonitor
import com.ahmedebied.wifiguard.MainActivity

/**
 * Starts router polling for as long as the app UI is visible.
 * Polling stops while the activity is below STARTED and resumes when the app returns to the foreground.
 */
internal class WatchStarter(
    private val activity: MainActivity,
    private val monitor: RouterMonitor,
) {
    suspend fun run() {
        if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // Each return to STARTED starts a fresh loop that checks at once; dropping below STARTED
        // cancels it, even mid-delay.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            RouterPollLoop(monitor).run()
        }
    }
}
