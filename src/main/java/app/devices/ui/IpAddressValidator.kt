package app.devices.ui

import java.net.Inet4Address
import java.net.InetAddress

/** Dotted IPv4 text → its address, without any name lookup; null when the text isn't one. */
object IpAddressValidator {
    @JvmStatic
    fun parseIp(text: String?): Inet4Address? {
        val parts = text?.trim()?.split('.') ?: return null
        if (parts.size != 4) return null
        val bytes = ByteArray(4)
        for ((i, part) in parts.withIndex()) {
            if (part.isEmpty() || part.length > 3 || !part.all { it in '0'..'9' }) return null
            val value = part.toInt()
            if (value > 255) return null
            bytes[i] = value.toByte()
        }
        return InetAddress.getByAddress(bytes) as Inet4Address
    }
}
