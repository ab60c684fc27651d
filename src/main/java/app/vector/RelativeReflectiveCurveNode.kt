// Hands on to androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2).
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

/**
 * ReflectiveCurveNode with offsets from the current point in place of absolute coordinates for
 * both points.
 */
class RelativeReflectiveCurveNode(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : PathNodeHolder(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
