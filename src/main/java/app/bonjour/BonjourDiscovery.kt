package app.bonjour

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Discovers services announced on the local network via Android's built-in
 * [NsdManager], browsing a few service types at a time while a multicast
 * lock is held between [start] and [stop].
 */
class BonjourDiscovery(context: Context) {

    internal val nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    // In-flight discovery listeners, so stop() can cancel them.
    // Access is guarded by synchronized(this).
    internal val activeListeners = mutableListOf<NsdManager.DiscoveryListener>()

    // Queue of services waiting to be resolved one at a time.
    @JvmField internal val pendingServices = ArrayDeque<NsdServiceInfo>()
    @JvmField internal var resolving = false
    internal var startTime = 0L

    @Volatile
    @JvmField internal var discoveryError: Int? = null

    val resolvedServices = ConcurrentHashMap<String, MutableSet<String>>()

    // Bonjour names, models and service types per IPv4 address, filled by ServiceResolveListener.
    @JvmField val devices = ConcurrentHashMap<String, BonjourInfo>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    internal var job: Job? = null
    private var multicastLock: WifiManager.MulticastLock? = null

    /** Dequeue the next service to resolve, or mark resolving finished. */
    fun resolveNext() {
        // The flag is cleared under the queue's lock in the same step as the empty dequeue, so the
        // flag and the queue change together.
        val service = synchronized(pendingServices) {
            pendingServices.removeFirstOrNull().also { if (it == null) resolving = false }
        }
        // Each failed attempt has already removed its service, so the recursion ends once the
        // queue is empty.
        if (service != null) runCatching {
            nsdManager.resolveService(service, ServiceResolveListener(this))
        }.onFailure { resolveNext() } // keep the queue moving if resolving throws
    }

    fun start() = synchronized(this) {
        // Restarting first tears down any previous job, listeners and lock. The nested lock on
        // this is reentrant.
        stop()
        discoveryError = null
        startTime = System.currentTimeMillis()
        val lock = wifiManager.createMulticastLock("wifiguard-bonjour").apply {
            // Not reference-counted, so one release() frees it however many times it was acquired.
            setReferenceCounted(false)
        }
        // A failed acquire is ignored and discovery still runs.
        runCatching { lock.acquire() }
        multicastLock = lock

        job = scope.launch {
            DiscoveryLoop(this@BonjourDiscovery).run()
        }
    }

    fun stop() = synchronized(this) {
        // Cancelling interrupts the loop at a delay; the listener loop below stops the batch now, and
        // the loop stops its batch again as it ends, which also takes a listener recorded after this.
        job?.cancel()
        job = null

        activeListeners.forEach { listener ->
            runCatching { nsdManager.stopServiceDiscovery(listener) }
        }
        activeListeners.clear()

        synchronized(pendingServices) {
            pendingServices.clear()
            resolving = false
        }

        runCatching { multicastLock?.release() }
        multicastLock = null
    }

    /**
     * DiscoveryLoop reads only the type string; the name priority is ignored there.
     */
    companion object {
        // Service types to browse, each paired with a numeric name priority (lower wins).
        @JvmField val SERVICE_TYPES = listOf(
            "_device-info._tcp" to 0,
            "_companion-link._tcp" to 1, "_rdlink._tcp" to 2, "_apple-mobdev2._tcp" to 3,
            "_airplay._tcp" to 4, "_googlecast._tcp" to 4, "_raop._tcp" to 6,
            "_smb._tcp" to 5, "_workstation._tcp" to 5,
            "_ssh._tcp" to 7, "_sftp-ssh._tcp" to 7, "_rfb._tcp" to 7,
            "_ipp._tcp" to 5, "_ipps._tcp" to 5, "_printer._tcp" to 5, "_pdl-datastream._tcp" to 6, "_uscan._tcp" to 6,
            "_hap._tcp" to 5, "_homekit._tcp" to 5, "_matter._tcp" to 8, "_sonos._tcp" to 5,
            "_spotify-connect._tcp" to 6, "_amzn-wplay._tcp" to 5, "_androidtvremote2._tcp" to 5,
            "_sleep-proxy._udp" to 9, "_http._tcp" to 9,
        )
    }
}
