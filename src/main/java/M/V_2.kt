// Hands on to the androidx.compose.material3.ColorScheme colour getters, under R8's field letters (a primary, b onPrimary, n background, q onSurface, r surfaceVariant, s onSurfaceVariant, w error, A outline, J surfaceContainerLowest).
@file:JvmName("V_2")

package M

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

@JvmName("a") fun a(colorScheme: ColorScheme): Color = colorScheme.primary

@JvmName("b") fun b(colorScheme: ColorScheme): Color = colorScheme.onPrimary

@JvmName("n") fun n(colorScheme: ColorScheme): Color = colorScheme.background

@JvmName("q") fun q(colorScheme: ColorScheme): Color = colorScheme.onSurface

@JvmName("r") fun r(colorScheme: ColorScheme): Color = colorScheme.surfaceVariant

@JvmName("s") fun s(colorScheme: ColorScheme): Color = colorScheme.onSurfaceVariant

@JvmName("w") fun w(colorScheme: ColorScheme): Color = colorScheme.error

@JvmName("A") fun A(colorScheme: ColorScheme): Color = colorScheme.outline

@JvmName("J") fun J(colorScheme: ColorScheme): Color = colorScheme.surfaceContainerLowest
