// Hands on to androidx.compose.foundation.layout.Arrangement.spacedBy(space: Dp): a(space).
@file:JvmName("h")

package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

@JvmName("a") fun a(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
