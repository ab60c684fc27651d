/*
 * Resolves names for a host list in groups of sixteen HostnameResolver tasks on the IO dispatcher,
 * each handed the same shared map. resolve itself returns no results; callers read them from the
 * map they passed in, which keeps whatever was written before any failure.
 */
package app.bonjour

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.ConcurrentHashMap

class ReverseLookups(
    private val hosts: List<String>,
    private val hostnamesByIp: ConcurrentHashMap<String, String>,
) {
    /**
     * If one task fails, coroutineScope cancels the rest and rethrows.
     */
    suspend fun resolve() = coroutineScope {
        // At most 16 lookups run at once, and a group starts only after every task in the previous
        // group finishes.
        for (group in hosts.chunked(16)) {
            // Forty hosts make groups of 16, 16 and 8.
            val jobs = group.map { host ->
                async(Dispatchers.IO) {
                    (HostnameResolver(
                        host,
                        hostnamesByIp, null
                    ) as suspend CoroutineScope.() -> Unit?)(this)
                }
            }
            jobs.awaitAll()
        }
    }
}
