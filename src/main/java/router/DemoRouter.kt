/*
 * Answers every RouterApi call from memory. scan derives devices and links from a fixed list and
 * the seconds since construction. blockDevice and unblockDevice edit one set, which scan and
 * getBlockedMacs hand out as copies.
 */
package router

import app.lorritra.RouterDeviceUsage
import java.time.Instant

/**
 * The pretend home network of demo mode: a router in memory, with devices, links whose counters move, and its own
 * blocked set. It sends nothing over the network.
 */
class DemoRouter : RouterApi {
    private val started = System.currentTimeMillis()
    private val blocked = LinkedHashSet<String>()
    private val devices = listOf(
        Triple("00:00:5E:00:53:01", "Kids-iPad", "SSID1"),
        Triple("00:00:5E:00:53:02", "Living-Room-TV", "LAN1"),
        Triple("00:00:5E:00:53:03", "Dads-MacBook", "SSID2"),
        Triple("00:00:5E:00:53:04", "Galaxy-S23", "SSID2"),
        Triple("00:00:5E:00:53:05", "HP-Printer", "SSID1"),
    )

    override suspend fun login(credentials: RouterCredentials) {}

    override suspend fun logout() {}

    override suspend fun scan(): ScanResult {
        // Whole seconds since construction drive every counter: after 10 s, SSID1's first counter
        // reads 52_000_000 + 10 * 180_000 = 53_800_000.
        val seconds = (System.currentTimeMillis() - started) / 1000
        val links = listOf(
            RouterLink("SSID1", "Wi-Fi Home (2.4GHz)", true, 52_000_000 + seconds * 180_000, 9_000_000 + seconds * 40_000),
            RouterLink("SSID2", "Wi-Fi Home (5GHz)", true, 310_000_000 + seconds * 1_200_000, 41_000_000 + seconds * 150_000),
            RouterLink("LAN1", "Cable port LAN1", false, 870_000_000 + seconds * 2_500_000, 12_000_000 + seconds * 60_000),
        )
        val since = Instant.ofEpochMilli(started)
        val clients = devices.mapIndexed { i, (mac, name, link) ->
            RouterDevice(mac, "192.0.2.${10 + i}", name, link, RouterDeviceUsage(null, null, (i + 1) * 150_000_000L + seconds * 20_000, (i + 1) * 9_000_000L), since)
        }
        // Hands out a copy, so later block or unblock calls don't change a result already
        // returned.
        return ScanResult(clients, links, LinkedHashSet(blocked))
    }

    override suspend fun getBlockedMacs(): Set<String> = LinkedHashSet(blocked)

    override suspend fun blockDevice(mac: String, name: String) {
        // name is not used here, and blocking a MAC twice leaves one entry.
        blocked += mac
    }

    override suspend fun unblockDevice(mac: String) {
        blocked -= mac
    }
}
