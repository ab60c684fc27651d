package app.bonjour

/** This device's IPv4 address and prefix length on a Wi-Fi or Ethernet network, and that network's gateway, if any. */
data class DefaultRouteConfig(val ip: String, val prefix: Int, val gateway: String?)
