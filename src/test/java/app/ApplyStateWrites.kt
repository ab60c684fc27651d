/*
 * Espresso idling resource that Compose test rules poll while they wait. It never reports busy,
 * and each poll flushes pending snapshot apply notifications, so state written off the main thread
 * reaches recomposition.
 */
package app

import androidx.compose.runtime.snapshots.Snapshot
import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.IdlingResource

/**
 * Robolectric runs a test class's tests in one JVM, and a test that ends while Compose's notice of a state write waits on
 * the main looper loses that notice: Compose sends no more for the rest of the JVM, and a state that the app writes from
 * a background thread after the last frame keeps a compose rule from ever going idle. Registered, this sends the notices
 * each time the rule waits.
 */
object ApplyStateWrites : IdlingResource {
    fun register() = IdlingRegistry.getInstance().register(this)

    override fun getName() = "ApplyStateWrites"

    /**
     * Always true, so it never holds up the wait itself.
     */
    override fun isIdleNow() = true.also { Snapshot.sendApplyNotifications() }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {}
}
