/*
 * Static entry point for the device list's text; every call goes straight to Strings.get.
 */
package app.devices.ui

/** The device list's name for [Strings]: format translates [text], then formats it with [args]. */
object TextFormats {
    @JvmStatic fun format(text: String, vararg args: Any?): String = Strings.get(text, *args)
}
