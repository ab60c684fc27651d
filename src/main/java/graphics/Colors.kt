// Hands on to androidx.compose.ui.graphics.Color: BLACK and DEFAULT_FILL are Color.Black (the Material icons' fill),
// withAlpha(alpha, color) is Color.copy(alpha).
@file:JvmName("Colors")

package graphics

import androidx.compose.ui.graphics.Color

@JvmField val BLACK: Long = Color.Black.value.toLong()

@JvmField val DEFAULT_FILL: Long = Color.Black.value.toLong()

@JvmName("withAlpha") fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
