/*
 * Holds the state carried between subnet sweeps: one discovery instance, whether a sweep has
 * started it, when the last full sweep ended and which hosts answered TCP probes. scanDevices runs
 * a fresh SubnetScan on the IO dispatcher, and that scan reads and rewrites these fields.
 */
package app.bonjour

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The network scanner: the state the subnet sweep ([SubnetScan]) reads and writes between
 * runs, and the Bonjour discovery whose results it merges.
 */
class NetworkScanner(val context: Context) {
    /**
     * Built with the scanner and reused by every sweep, which starts or restarts it.
     */
    val discovery = BonjourDiscovery(context)

    /** Whether discovery has been started by a sweep. */
    var initialized = false

    /** When the last full sweep ended (epoch ms); 0 makes the next sweep a full one. */
    var lastScan = 0L

    /** Hosts that answered the last TCP sweeps; a sweep that is not full probes only these. */
    var knownHosts: Set<String> = emptySet()

    /** Set by each sweep, see [SubnetScan]. */
    var scanComplete = false

    /** Sweeps the local subnet once and returns every host found. */
    suspend fun scanDevices(): List<DeviceInfo> =
        withContext(Dispatchers.IO) { SubnetScan(this@NetworkScanner)(this) }

    /** Makes the next sweep a full one, over every address of the subnet. */
    fun refresh() {
        lastScan = 0L
    }

    companion object {
        /** TCP ports probed on each host: web, SSH, SMB, RTSP cameras, Chromecast, web consoles, iPhone sync. */
        val PORTS = listOf(80, 443, 22, 445, 554, 8008, 8080, 62078)
    }
}
