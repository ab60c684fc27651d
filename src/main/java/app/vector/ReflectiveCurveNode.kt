// Hands on to androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo(x1, y1, x2, y2).
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Mirrors the previous curve's second control point; (x1, y1) is the new control point and (x2,
 * y2) the end.
 */
class ReflectiveCurveNode(x1: Float, y1: Float, x2: Float, y2: Float) : PathNodeHolder(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
