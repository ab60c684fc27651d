// Hands on to androidx.compose.ui.graphics.Color: BLACK is Color.Black (the Material icons' fill), UNSPECIFIED is
// Color.Unspecified, withAlpha(alpha, color) is Color.copy(alpha).
@file:JvmName("Colors")

package graphics

import androidx.compose.ui.graphics.Color

/**
 * Color's packed ULong bits reinterpreted as a signed Long, so Java can store them.
 */
@JvmField val BLACK: Long = Color.Black.value.toLong()

@JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

/**
 * Keeps the colour's RGB and colour space and replaces only alpha.
 */
@JvmName("withAlpha") fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
