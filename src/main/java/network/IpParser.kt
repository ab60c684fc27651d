/*
 * Parses dotted IPv4 text into a single number, with the first octet in the highest bits.
 */
package network

object IpParser {
    /** Dotted IPv4 text to its 32-bit value in a Long, or null when the text is not one. */
    fun parseIp(ip: String): Long? {
        val parts = ip.split('.')
        if (parts.size != 4) return null
        var value = 0L
        for (part in parts) {
            val octet = part.toIntOrNull() ?: return null
            if (octet !in 0..255) return null
            value = (value shl 8) or octet.toLong()
        }
        return value
    }
}
