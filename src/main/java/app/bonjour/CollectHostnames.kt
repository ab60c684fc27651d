/*
 * Runs one name-collection pass over a host list inside its own coroutine scope and returns the
 * resulting IP-to-name map.
 */
package app.bonjour

import kotlinx.coroutines.coroutineScope
import java.util.concurrent.ConcurrentHashMap

internal class CollectHostnames(private val hosts: List<String>) {
    /**
     * Returns whatever one 4-second collection pass gathered, possibly an empty map.
     */
    suspend operator fun invoke(): ConcurrentHashMap<String, String> =
        coroutineScope {
            CollectHostnamesWithTimeout(hosts).collect()
        }
}
