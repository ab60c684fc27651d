/*
 * The green is stored once as the Color's packed value converted to Long, for callers that take a
 * raw long.
 */
package app.devices

import androidx.compose.ui.graphics.Color

/** Colours of the schedule banner: allowed is the "allowed for now" green (a packed Color). */
object ScheduleTints {
    @JvmField val allowed: Long = Color(0xFF2E7D32).value.toLong()
}
