package app.bonjour

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.ConcurrentHashMap

class ServiceResolver(
    private val serviceTypes: List<String>,
    private val resultsByType: ConcurrentHashMap<String, String>,
) {
    /**
     * If one task fails, coroutineScope cancels the rest and rethrows.
     */
    suspend fun resolve() = coroutineScope {
        // At most 16 types run at once, and a group starts only after every task in the previous
        // group finishes.
        for (group in serviceTypes.chunked(16)) {
            val jobs = group.map { serviceType ->
                async(Dispatchers.IO) {
                    (HostnameResolver(
                        serviceType,
                        resultsByType, null
                    ) as suspend CoroutineScope.() -> Unit?)(this)
                }
            }
            jobs.awaitAll()
        }
    }
}
