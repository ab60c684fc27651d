// Hands on to androidx.compose.ui.graphics.Color.copy(alpha): b(alpha, color).
@file:JvmName("q_2")

package j0

import androidx.compose.ui.graphics.Color

@JvmName("b") fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
