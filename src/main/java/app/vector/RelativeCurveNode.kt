// Hands on to androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3).
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Like CurveNode, but every point is an offset from the current point, e.g. dx3 = 2 ends two units
 * right.
 */
class RelativeCurveNode(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) : PathNodeHolder(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
