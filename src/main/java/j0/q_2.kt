// Hands on to androidx.compose.ui.graphics.Color: b(alpha, color) is Color.copy(alpha), the fields b and g are Color.Black
// and Color.Unspecified.
@file:JvmName("q_2")

package j0

import androidx.compose.ui.graphics.Color

@JvmName("b") fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

@JvmField val b: Long = Color.Black.value.toLong()

@JvmField val g: Long = Color.Unspecified.value.toLong()
