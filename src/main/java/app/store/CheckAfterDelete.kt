/*
 * invoke only awaits monitor.checkNow, so any exception the check throws reaches whatever launched
 * this block.
 */
package app.store

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched in the monitor's scope after a schedule is deleted: the check applies the change at once (an ended block allows). */
class CheckAfterDelete(private val monitor: RouterMonitor, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = monitor.checkNow()
}
