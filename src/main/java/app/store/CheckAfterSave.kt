/*
 * Holds just the monitor; each invoke awaits one checkNow call and passes on any exception it
 * throws.
 */
package app.store

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched in the monitor's scope after a schedule is saved: the check applies it at once (a due schedule blocks, an ended one allows). */
class CheckAfterSave(private val monitor: RouterMonitor, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = monitor.checkNow()
}
