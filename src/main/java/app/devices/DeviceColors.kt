/*
 * Exposes a warning colour as a static packed Long for Java callers.
 */
package app.devices

import androidx.compose.ui.graphics.Color

/** Fixed notice colours (packed Color values): warning tints the router-error notice. */
object DeviceColors {
    @JvmField val warning: Long = Color(0xFFB26A00).value.toLong()
}
