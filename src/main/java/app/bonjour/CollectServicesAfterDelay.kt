package app.bonjour

import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap

/**
 * Resolves the given service types and returns whatever was collected
 * before the timeout ran out.
 */
internal class CollectServicesAfterDelay(private val serviceTypes: List<String>) {
    suspend fun collect(): ConcurrentHashMap<String, String> {
        val collected = ConcurrentHashMap<String, String>()
// On timeout, resolve() is cancelled and null is discarded. Entries already written to collected
// are kept and returned.
withTimeoutOrNull(4_000L) {
    ServiceResolver(
        serviceTypes = serviceTypes,
        resultsByType = collected,
    ).resolve()
}
        return collected
    }
}
