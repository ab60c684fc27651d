// Hands on to androidx.compose.foundation.shape.RoundedCornerShape(size: Dp): a(size).
@file:JvmName("e_2")

package C

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

@JvmName("a") fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
