// Hands on to androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2).
package p0

import androidx.compose.ui.graphics.vector.PathNode

class s_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : NodeJoin(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
