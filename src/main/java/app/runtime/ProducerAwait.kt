/*
 * Suspends a producer until its channel closes, then always runs h. It first checks that the
 * caller's context holds this same channel under ContinuationInterceptorKey.f, and throws
 * IllegalStateException if it does not.
 */
package app.runtime

import R3.ContinuationInterceptorKey
import T3.CloseHandler
import T3.ProducerChannel
import T3.ProducerScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitClose2(t: ProducerChannel, h: () -> Any?) {
    val producerScope = t
    val coroutineContext2 = coroutineContext
    if (coroutineContext2[ContinuationInterceptorKey.f] !== producerScope) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        // Because of the finally block, h runs whether the wait ends normally, by cancellation or
        // by an exception.
        suspendCancellableCoroutine<Unit> { cont ->
            (producerScope as ProducerScope).j0(CloseHandler(cont))
        }
    } finally {
        h.invoke()
    }
}
