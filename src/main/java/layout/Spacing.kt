// Hands on to androidx.compose.foundation.layout.Arrangement.spacedBy(space: Dp), whose JVM name Java can't call: spacedBy(space).
@file:JvmName("Spacing")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * The gap goes only between adjacent children, never before the first or after the last.
 */
@JvmName("spacedBy") fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
