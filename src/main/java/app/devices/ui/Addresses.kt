package app.devices.ui

import java.net.Inet4Address

/** The device list's name for [IpAddressValidator.parseIp]: parse gives the IPv4 address of dotted text, or null. */
object Addresses {
    @JvmStatic fun parse(text: String?): Inet4Address? = IpAddressValidator.parseIp(text)
}
