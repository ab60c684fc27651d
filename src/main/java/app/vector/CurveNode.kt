// Hands on to androidx.compose.ui.graphics.vector.PathNode.CurveTo(x1, y1, x2, y2, x3, y3).
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

/**
 * A cubic Bézier in absolute coordinates: two control points, then the end point (x3, y3).
 */
class CurveNode(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : PathNodeHolder(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
