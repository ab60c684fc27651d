package app.bonjour

/**
 * One host found by the subnet scan: its IPv4 address, the name a reverse lookup gave (null when the
 * lookup gave none), its MAC from the neighbour table (null when not listed) and what Bonjour
 * announced for that address (null when nothing).
 */
data class DeviceInfo(val ip: String, val hostname: String?, val mac: String?, val bonjour: BonjourInfo?)
