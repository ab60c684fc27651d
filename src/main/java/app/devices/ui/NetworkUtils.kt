/*
 * Provides low-level helpers for finding hosts on a local network. findDefaultRoute picks a Wi-Fi
 * or Ethernet network and reports its IPv4 address, prefix length and gateway. sendPings writes
 * ICMP echo requests to packed IPv4 hosts, and collectResponses gathers the addresses that answer
 * until a deadline. The two socket functions share only the descriptor the caller passes in, and
 * the caller decides when each one runs.
 */
package app.devices.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.system.ErrnoException
import android.system.Os
import app.bonjour.DefaultRouteConfig
import java.io.FileDescriptor
import java.net.ConnectException
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketException

object NetworkUtils {

/**
 * Each host is an IPv4 address packed into the low 32 bits of a Long, most significant octet
 * first. The list index becomes the 16-bit sequence number, so index 65536 wraps to 0.
 */
fun sendPings(fd: FileDescriptor, hosts: List<Long>) {
    hosts.forEachIndexed { idx, host ->
        val id = 0
        val payload = "NetWatch".toByteArray()
        val type = 8 // echo request
        val code = 0

        // Build packet skeleton: type(1)+code(1)+checksum(2)+id+seq+payload
        val pkt = ByteArray(8 + payload.size)
        pkt[0] = type.toByte(); pkt[1] = code.toByte()
        pkt[4] = (id shr 8).toByte(); pkt[5] = id.toByte()
        pkt[6] = (idx shr 8).toByte(); pkt[7] = idx.toByte()
        payload.copyInto(pkt, 8)

        // compute checksum
        var sum = 0
        // This is the Internet checksum. It sums big-endian 16-bit words while the checksum bytes
        // are still zero, and pads an odd last byte with zero.
        for (j in pkt.indices step 2) sum += ((pkt[j].toInt() and 0xFF) shl 8) or (if (j+1 < pkt.size) (pkt[j+1].toInt() and 0xFF) else 0)
        // Carries are folded back into the low 16 bits and the result is complemented. For
        // example, a sum of 0x12345 folds to 0x2346 and becomes 0xDCB9.
        while ((sum shr 16) != 0) sum = (sum and 0xFFFF) + (sum shr 16)
        sum = sum.inv() and 0xFFFF
        pkt[2] = (sum shr 8).toByte(); pkt[3] = sum.toByte()

        // A failed send is swallowed, so the remaining hosts are still tried.
        runCatching {
            // For example, 0xC0A80001 becomes 192.168.0.1. Port 0 is passed because ICMP has no
            // ports.
            Os.sendto(fd, pkt, 0, pkt.size, 0, InetAddress.getByName("${(host shr 24) and 0xFFL}.${(host shr 16) and 0xFFL}.${(host shr 8) and 0xFFL}.${host and 0xFFL}"), 0)
        }
        // Pauses 3 ms after every 64 packets to pace the burst.
        if(idx % 64 == 63) Thread.sleep(3)
    }
}

fun findDefaultRoute(context: Context): DefaultRouteConfig? {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // fetch all networks: active + all
    val candidates = buildList {
        cm.activeNetwork?.let { add(it) }
        addAll(cm.allNetworks)
    }.toSet()
    return candidates.firstNotNullOfOrNull { network ->
        val capabilities = cm.getNetworkCapabilities(network) ?: return@firstNotNullOfOrNull null
        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return@firstNotNullOfOrNull null
        }
        val linkProps = cm.getLinkProperties(network) ?: return@firstNotNullOfOrNull null
        // A network without an IPv4 link address is skipped. A missing IPv4 default route only
        // leaves the gateway null.
        val ipv4LinkAddr = linkProps.linkAddresses.find { it.address is Inet4Address } ?: return@firstNotNullOfOrNull null
        val ipv4Route = linkProps.routes.find { it.isDefaultRoute && it.gateway is Inet4Address }
        val gateway = ipv4Route?.gateway?.hostAddress
        val ip = ipv4LinkAddr.address.hostAddress ?: return@firstNotNullOfOrNull null
        DefaultRouteConfig(
            ip,
            ipv4LinkAddr.prefixLength,
            gateway?.let { if (it != "0.0.0.0") it else null }
        )
    }
}

fun collectResponses(fd: FileDescriptor, replies: HashSet<String>, deadline: Long) {
    val buf = ByteArray(1500)
    while (true) {
        val srcAddr = InetSocketAddress(0)
        var n = -1
        try {
            // Reading the ICMP type from buf[0] needs a socket that delivers the ICMP message
            // without an IP header. A failed read leaves n at -1, and then only the deadline is
            // checked.
            n = Os.recvfrom(fd, buf, 0, buf.size, 0, srcAddr)
        } catch (e: ErrnoException) {
        } catch (e: SocketException) {
        }
        // The absolute deadline in epoch ms is checked after every read, so steady traffic can't
        // keep the loop past it.
        if (n > 0 && buf[0] == 0.toByte()) // ICMP type 0 = echo reply
            (srcAddr.address)?.hostAddress?.let { replies += it }
        if (System.currentTimeMillis() >= deadline) return
    }
}

/**
 * A null message gives false. Only the "refused" match ignores case.
 */
fun isConnectionRefused(e: ConnectException): Boolean {
    return e.message?.contains("refused", ignoreCase = true) == true ||
            e.message?.contains("ECONNREFUSED") == true
}
}
