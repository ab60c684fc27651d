/*
 * Round-trips SavedState through JSON with kotlinx.serialization and checks that unknown keys are
 * ignored and missing maps come back empty. It also checks how OuiLoader reads a vendors.txt file
 * into vendor names grouped by prefix length in bits.
 */
package app.store

import app.lorritra.BlockSchedule
import app.lorritra.ConnectionSession
import app.lorritra.Device
import app.lorritra.DeviceType
import app.lorritra.RouterDeviceUsage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.nio.file.Files

class StoreFilesTest {
    /**
     * ignoreUnknownKeys makes extra fields such as color and later get dropped instead of failing
     * the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private val serializer = SavedStateSerializer.instance as KSerializer<SavedState>

    @Test
    fun savedStateReadsBackEqualAndIgnoresUnknownKeys() {
        val mac = "AA:BB:CC:00:00:01"
        val tv = Device(
            mac, "192.168.1.20", "tv.lan", "Living room", null, null, "TV", "SSID1",
            RouterDeviceUsage(1.5, null, 7L, null), "Bravia", listOf("_airplay._tcp"), "Sony Corporation", "Big TV",
            DeviceType.tv, 1_000L, 9_000L, listOf(ConnectionSession(1_000L, 2_000L), ConnectionSession(5_000L, null)),
            2, false, false
        )
        val state = SavedState(
            linkedMapOf(mac to tv, "AA:BB:CC:00:00:02" to Device("AA:BB:CC:00:00:02", "192.168.1.21", 5L, 6L)),
            linkedMapOf(mac to PhoneBlock(123L, true)),
            linkedMapOf(mac to arrayListOf(BlockSchedule("night", 22 * 60, 6 * 60, setOf(1, 2), false), BlockSchedule())),
            linkedMapOf(mac to 99L)
        )

        val back = json.decodeFromString(serializer, json.encodeToString(serializer, state))

        // Equality covers every field of both devices, the blocks, the schedules and the skip
        // times.
        assertEquals(state, back)
        // sessions are kept oldest first, so the open newest one makes the device online
        assertTrue((back.known[mac] as Device).isOnline())

        val extra = json.decodeFromString(
            serializer,
            """{"known":{"m":{"mac":"m","ip":"10.0.0.2","firstSeen":1,"lastSeen":2,"color":"red"}},"later":[1]}"""
        )
        assertEquals(Device("m", "10.0.0.2", 1L, 2L), extra.known["m"])
        // Maps missing from the JSON decode as empty.
        assertTrue(extra.blocks.isEmpty() && extra.schedules.isEmpty() && extra.scheduleSkips.isEmpty())
    }

    @Test
    fun vendorListLinesGiveNamesByPrefixLength() {
        val dir = Files.createTempDirectory("oui").toFile()
        // A fresh vendors.txt is read as it is: nothing is downloaded.
        File(dir, "vendors.txt").writeText(
            "# comment\n" +
                "00:00:01\tXerox\tXerox Corporation\n" +
                "00:55:DA:50:00:00/28\tQuantum\tQuantum Technology\n" +
                "8C:1F:64:00:00:00/36\tSuntechM\tSuntech Medical, Inc.\n" +
                "FC:FF:AA\tIeeeRegi\n"
        )

        // The loader reads the folder once, and its vendors are keyed first by prefix length, then
        // by prefix value.
        val vendors = (OuiLoader(dir, null).invokeSuspend(Unit) as VendorDatabase).vendors

        // A prefix without a length is 24 bits, so 00:00:01 becomes 0x000001. The third column's
        // full name is used, and a line with only a short name keeps that name.
        assertEquals(mapOf(0x000001L to "Xerox Corporation", 0xFCFFAAL to "IeeeRegi"), vendors[24])
        // A /28 prefix keeps the first 28 bits, seven hex digits, so 00:55:DA:50 becomes
        // 0x0055DA5. A /36 keeps nine digits, so 8C:1F:64:00:00 becomes 0x8C1F64000.
        assertEquals(mapOf(0x0055DA5L to "Quantum Technology"), vendors[28])
        assertEquals(mapOf(0x8C1F64000L to "Suntech Medical, Inc."), vendors[36])
        dir.deleteRecursively()
    }
}
