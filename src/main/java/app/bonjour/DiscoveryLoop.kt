package app.bonjour

import android.net.nsd.NsdManager
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class DiscoveryLoop(private val owner: BonjourDiscovery) {
    suspend fun run() {
        while (currentCoroutineContext().isActive) {
            // SERVICE_TYPES has 26 entries, so each pass runs six batches (five of 5, one of 1),
            // each held for 4 s.
            for (group in BonjourDiscovery.SERVICE_TYPES.chunked(5)) {
                val batch = mutableListOf<NsdManager.DiscoveryListener>()
                for ((serviceType, _) in group) {
                    val created = ServiceDiscoveryListener(owner)
                    try {
                        owner.nsdManager.discoverServices(
                            serviceType,
                            NsdManager.PROTOCOL_DNS_SD,
                            created,
                        )
                        // Only listeners whose discoverServices call did not throw are recorded,
                        // so both stop paths touch only started discoveries.
                        synchronized(owner) {
                            owner.activeListeners.add(created)
                        }
                        batch.add(created)
                    } catch (_: Throwable) {}
                }
                // A cancelled wait still stops this batch below, since stop() may have run before
                // the batch's last listener was recorded; the cancellation is rethrown after that.
                val waited = runCatching { delay(4_000L) }
                // Stop this batch before starting the next one.
                for (listener in batch) {
                    try {
                        owner.nsdManager.stopServiceDiscovery(listener)
                    } catch (_: Throwable) {}
                }
                // Uses the same owner lock as stop(), which iterates this list.
                synchronized(owner) {
                    owner.activeListeners.removeAll(batch)
                }
                waited.getOrThrow()
            }
            // Wait before the next full cycle over all service types
            delay(60_000L)
        }
    }
}
