package app.devices.ui

/** One form for a MAC address: `AA:BB:CC:DD:EE:FF`; null when the text is not a MAC. */
object MacNormalizer {
    @JvmStatic
    fun normalize(text: String?): String? {
        val hex = text?.trim()?.replace(":", "")?.replace("-", "")?.replace(".", "") ?: return null
        if (hex.length != 12 || hex.any { Character.digit(it, 16) < 0 }) return null
        return hex.uppercase().chunked(2).joinToString(":")
    }
}
