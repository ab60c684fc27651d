// Hands on to the androidx.compose.material3.ColorScheme colour getters, which Java can't call by their mangled names (getPrimary-0d7_KjU, ...).
@file:JvmName("ColorSchemeColors")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Color is an inline value class, so to Java each getter here returns the colour's packed bits as
 * a long, the form ColorPalette stores.
 */
@JvmName("primary") fun primary(colorScheme: ColorScheme): Color = colorScheme.primary

@JvmName("onPrimary") fun onPrimary(colorScheme: ColorScheme): Color = colorScheme.onPrimary

@JvmName("background") fun background(colorScheme: ColorScheme): Color = colorScheme.background

@JvmName("onSurface") fun onSurface(colorScheme: ColorScheme): Color = colorScheme.onSurface

@JvmName("surfaceVariant") fun surfaceVariant(colorScheme: ColorScheme): Color = colorScheme.surfaceVariant

@JvmName("onSurfaceVariant") fun onSurfaceVariant(colorScheme: ColorScheme): Color = colorScheme.onSurfaceVariant

/**
 * ColorPalette reads this once for both its error and destructiveColor fields.
 */
@JvmName("error") fun error(colorScheme: ColorScheme): Color = colorScheme.error

@JvmName("outline") fun outline(colorScheme: ColorScheme): Color = colorScheme.outline

/**
 * Like the other getters, it reads whatever scheme the caller passes, not the theme currently in
 * effect.
 */
@JvmName("surfaceContainerLowest") fun surfaceContainerLowest(colorScheme: ColorScheme): Color = colorScheme.surfaceContainerLowest
