/*
 * Gives ReverseLookups a fresh concurrent map to fill and returns that same map after at most four
 * seconds, so partial results survive the timeout.
 */
package app.bonjour

import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap

/**
 * Looks up the names of the given hosts and returns whatever was collected
 * before the timeout ran out.
 */
internal class CollectHostnamesWithTimeout(private val hosts: List<String>) {
    suspend fun collect(): ConcurrentHashMap<String, String> {
        // Concurrent, since lookups on several IO threads share it.
        val collected = ConcurrentHashMap<String, String>()
// On timeout, resolve() is cancelled and null is discarded. Entries already written to collected
// are kept and returned.
withTimeoutOrNull(4_000L) {
    ReverseLookups(
        hosts = hosts,
        hostnamesByIp = collected,
    ).resolve()
}
        return collected
    }
}
