/*
 * Reads the neighbour table once per call and keeps only the rows for the requested hosts that
 * carry a usable hardware address.
 */
package app.bonjour

import java.io.File

/** Looks up the MAC of each given host in the kernel's neighbour table, /proc/net/arp. */
class MacResolver(private val hosts: List<String>) {

    /** IP to MAC for the hosts the table lists as complete; empty when the table can't be read. */
    operator fun invoke(): Map<String, String> {
        val wanted = hosts.toSet()
        val lines = runCatching { File("/proc/net/arp").readLines() }.getOrDefault(emptyList())
        val macs = HashMap<String, String>()
        // Columns: IP address, HW type, Flags, HW address, Mask, Device. Flags 0x0 marks an
        // incomplete entry, whose address is all zeros.
        for (line in lines.drop(1)) {
            // Splitting on runs of whitespace copes with the table's column padding.
            val cols = line.trim().split(Regex("\\s+"))
            // Short rows, blank ones included, and hosts that were not asked for are skipped.
            if (cols.size < 4 || cols[0] !in wanted) continue
            if (cols[2] == "0x0" || cols[3] == "00:00:00:00:00:00") continue
            macs[cols[0]] = cols[3]
        }
        return macs
    }
}
