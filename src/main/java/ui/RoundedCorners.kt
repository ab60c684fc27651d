// Hands on to androidx.compose.foundation.shape.RoundedCornerShape(size: Dp), whose JVM name Java can't call:
// roundedCornerShape(size).
@file:JvmName("RoundedCorners")

package ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * One Dp size goes to all four corners, so roundedCornerShape(8.dp) rounds each corner by 8 dp
 * whatever the shape's size.
 */
@JvmName("roundedCornerShape") fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
