/*
 * Sweeps the local IPv4 subnet once per call and merges the result with recent discovery entries.
 * Under the scanner's lock it first starts or restarts discovery. It then derives the host range
 * from the default route, pings every host twice and TCP-probes the silent ones on fixed ports. It
 * updates lastScan, knownHosts and scanComplete on the scanner, then resolves names and MACs
 * concurrently to build the final list.
 */
package app.bonjour

import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import java.net.ConnectException
import java.net.InetSocketAddress
import java.nio.channels.SelectionKey
import java.nio.channels.Selector
import java.nio.channels.SocketChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import network.IpParser
import app.devices.ui.NetworkUtils
import util.SocketOptions

/** Formats an IPv4 address held in the low 32 bits as dotted decimal. */
private fun Long.toIp(): String =
    "${this shr 24 and 0xFFL}.${this shr 16 and 0xFFL}.${this shr 8 and 0xFFL}.${this and 0xFFL}"

class SubnetScan(private val scanner: NetworkScanner) {

    /**
     * Scans the local subnet using ICMP ping and non-blocking TCP connects,
     * producing a device list on every call.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<DeviceInfo> {
        // Locking on the scanner stops two overlapping sweeps from both starting discovery; the
        // lock covers only this check, not the sweep.
        synchronized(scanner) {
            // Discovery started within the last five minutes is reused and restarted only if its
            // job has stopped. Otherwise it is restarted.
            if (scanner.initialized && System.currentTimeMillis() - scanner.discovery.startTime <= 300_000) {
                if (scanner.discovery.job == null || !scanner.discovery.job!!.isActive) scanner.discovery.start()
            } else {
                scanner.discovery.start(); scanner.initialized = true
            }
        }

        // Without a default route the sweep returns an empty list here, after discovery has
        // already been started above.
        val route = NetworkUtils.findDefaultRoute(scanner.context) ?: return emptyList()
        // An address that fails to parse leaves localIp null: nothing is swept, yet the local
        // address and discovery entries still reach the merge.
        val localIp = IpParser.parseIp(route.ip)
        val prefix = route.prefix
        // Worked example: prefix 24 with the local host at offset 37 in its block gives offsets 1
        // to 254 minus 37, so 253 hosts. Prefix 31 or 32 leaves the range empty.
        val allHosts: List<Long> = if (localIp == null) emptyList() else {
            // Prefixes shorter than 24 are narrowed to 24, so at most 254 addresses are swept. A
            // /16 scans only the local /24, while a /28 keeps its 14 hosts.
            val effectivePrefix = maxOf(prefix, 24)
            // The mask is clipped to 32 bits. For example, prefix 24 gives 0xFFFFFF00, and the
            // network and broadcast addresses are then excluded from the host range.
            val mask = if (effectivePrefix <= 0) 0L else (0xFFFFFFFFL shl (32 - effectivePrefix)) and 0xFFFFFFFFL
            val network = localIp and mask
            // Sets every host bit, so a /28 gives network plus 15, and the exclusive range end
            // leaves that broadcast out.
            val broadcast = network or (mask.inv() and 0xFFFFFFFFL)
            ((network + 1)..<broadcast).filter { it != localIp }
        }

        // ── Phase 1: ICMP ping over an unprivileged datagram socket ─────────────
        // Hosts that don't answer are still probed via TCP below.
        val pingResponders: Set<String> = run {
            val fd = try {
                // Only ErrnoException is caught; the resulting empty responder set turns every
                // address into a TCP candidate below.
                Os.socket(OsConstants.AF_INET, OsConstants.SOCK_DGRAM, OsConstants.IPPROTO_ICMP)
            } catch (e: ErrnoException) {
                return@run emptySet()   // ICMP socket not available — proceed with TCP-only
            }
            val responders = HashSet<String>()
            try {
                SocketOptions.setReceiveTimeout(fd, SocketOptions.receiveTimeout())
                // A larger receive buffer holds replies that arrive in a burst. Failure is ignored
                // and the default buffer stays.
                runCatching { Os.setsockoptInt(fd, OsConstants.SOL_SOCKET, OsConstants.SO_RCVBUF, 1_048_576) }
                // Round 1 — all hosts
                NetworkUtils.sendPings(fd, allHosts)
                // Each round gets a deadline 1200 ms after its own sends, so the two rounds budget
                // about 2.4 seconds together.
                NetworkUtils.collectResponses(fd, responders, System.currentTimeMillis() + 1200)
                // Round 2 — retry non-responders once
                val round2 = allHosts.filter { h -> h.toIp() !in responders }
                // When everyone answered round 1, round2 is empty, but the second 1200 ms
                // collection still runs.
                NetworkUtils.sendPings(fd, round2)
                NetworkUtils.collectResponses(fd, responders, System.currentTimeMillis() + 1200)
            } finally { runCatching { Os.close(fd) } }
            responders
        }

        // ── Phase 2: adaptive TCP sweep ──────────────────────────────────────────
        // Full scan (at most every 5 minutes): all ICMP non-responders × all ports.
        // Otherwise: only ICMP non-responders that were seen before × all ports.
        val isFullScan = System.currentTimeMillis() - scanner.lastScan > 300_000
        val maybeAlive = allHosts.filter { h -> h.toIp() !in pingResponders }
        // A host that joined after the last full sweep and ignores pings stays unseen until the
        // next full sweep, since it is not yet in knownHosts.
        val targets    = if (isFullScan) maybeAlive else maybeAlive.filter { h -> h.toIp() in scanner.knownHosts }
        // Each target pairs with all eight ports, so 100 targets make 800 pairs, exactly one
        // selector chunk.
        val pairs = targets.flatMap { h -> NetworkScanner.PORTS.map { port -> h to port } }
        val nioResponders = HashSet<String>()

        // Each selector handles at most 800 sockets. Hosts confirmed in an earlier chunk are
        // skipped, but duplicates within one chunk are still probed.
        pairs.chunked(800).forEach { chunk: List<Pair<Long, Int>> ->
            val candidates = chunk.filter { it.first.toIp() !in nioResponders }
            if (candidates.isEmpty()) return@forEach
            Selector.open().use { selector ->
                val channels = ArrayList<SocketChannel>()
                try {
                    // All connects start before any waiting, so up to 800 attempts are in flight
                    // at once and share one deadline.
                    for ((host, port) in candidates) {
                        val ip = host.toIp()
                        val channel = runCatching { SocketChannel.open() }.getOrNull() ?: continue
                        // Tracked before configuring, so the finally closes it even if configuring
                        // or connecting throws.
                        channels.add(channel)
                        try {
                            channel.configureBlocking(false)
                            // connect returns true only for an immediate completion; otherwise the
                            // IP is attached to the key so the select loop can credit it.
                            if (channel.connect(InetSocketAddress(ip, port))) { nioResponders.add(ip) }
                            else channel.register(selector, SelectionKey.OP_CONNECT, ip)
                        } catch (e: ConnectException) {
                            // A refused connection means a host answered with a reset, so it is
                            // counted as alive.
                            if (NetworkUtils.isConnectionRefused(e)) nioResponders.add(ip)
                        } catch (e: Exception) {
                            // Any other failure: host not counted
                        }
                    }
                    // Taken after every connect has been started, so time spent opening sockets
                    // does not shorten the wait.
                    val deadline = System.currentTimeMillis() + 1200
                    while (selector.keys().isNotEmpty()) {
                        val remaining = deadline - System.currentTimeMillis()
                        // Checked before select because select(0) would block with no timeout at
                        // all.
                        if (remaining <= 0) break
                        val ready = selector.select(remaining)
                        // Stop once the deadline passes, even if some connects are still pending.
                        if (ready == 0 && System.currentTimeMillis() >= deadline) break
                        // The selector never empties its selected set, so each key is removed by
                        // hand; a handled key would otherwise be returned again.
                        val selected = selector.selectedKeys().iterator()
                        while (selected.hasNext()) {
                            val key = selected.next(); selected.remove()
                            val ip = key.attachment() as String
                            try {
                                val ch = key.channel() as SocketChannel
                                if (ch.finishConnect()) nioResponders.add(ip)
                            } catch (e: ConnectException) {
                                if (NetworkUtils.isConnectionRefused(e)) nioResponders.add(ip)
                            } catch (e: Exception) {
                                // Any other failure: host not counted
                            }
                            // Cancelled keys leave the key set on the next select, which lets the
                            // loop end once every connect has resolved.
                            key.cancel()
                        }
                    }
                } finally {
                    // Every opened channel is closed here, including those still pending at the
                    // deadline.
                    channels.forEach { runCatching { it.close() } }
                }
            }
        }

        // Remember responders so non-full scans only probe known hosts
        if (isFullScan) { scanner.lastScan = System.currentTimeMillis(); scanner.knownHosts = nioResponders }
        else            { scanner.knownHosts = scanner.knownHosts + nioResponders }

        // ── Merge ─────────────────────────────────────────────────────────────────
        val inSubnet = LinkedHashSet<String>().apply {
            // Insertion order is kept: ping responders, TCP responders, the local address, then
            // discovery entries. The returned list follows that order.
            addAll(pingResponders)
            addAll(nioResponders)
            // Because of this add, the result is never empty once a default route was found.
            add(route.ip)   // always include the local address
        }

        // Include recently discovered devices that fall within this subnet.
        val localBase = localIp ?: 0L
        // This uses the real prefix, not the narrowed one, so discovery entries anywhere in a
        // wider subnet are kept even though the sweep covered only the local /24.
        val netMask = if (prefix <= 0) 0L else (0xFFFFFFFFL shl (32 - prefix)) and 0xFFFFFFFFL
        val netBase = localBase and netMask
        val threshold = System.currentTimeMillis() - 5 * 60 * 1000L
        val entries = scanner.discovery.devices
        // Entries older than five minutes are removed from the shared discovery map itself, not
        // from a copy.
        entries.entries.removeIf(FilterPredicate(EntryFilter(0, threshold), 0))
        entries.keys.forEach { ip ->
            val h = IpParser.parseIp(ip) ?: 0L
            // This reads as (h and netMask) == netBase, because a named infix call binds tighter
            // than ==.
            if (h and netMask == netBase) inSubnet.add(ip)
        }

        // Without a known gateway, assume the first address of the subnet
        val gateway = route.gateway ?: (netBase or 1L).toIp()
        // The scan counts as complete when discovery reports a start failure, or when nothing
        // besides this device and the gateway was found.
        scanner.scanComplete = scanner.discovery.discoveryError != null ||
            (inSubnet - setOf(route.ip, gateway)).isEmpty()

        // Snapshotted once, so both lookups and the final mapping see the same hosts in the same
        // order.
        val hosts = inSubnet.toList()
        // Service collection and MAC resolution run concurrently over the same host list.
        val hostnamesD  = scope.async { CollectHostnames(hosts).invoke() }
        val macD  = scope.async { MacResolver(hosts).invoke() }
        // Awaiting names first does not serialise the work, since both tasks have already started;
        // a failure in either task is rethrown at its await.
        val hostnames  = hostnamesD.await()
        val macs  = macD.await()

        return hosts.map { ip ->
            DeviceInfo(ip, hostnames[ip], macs[ip], entries[ip])
        }
    }
}
