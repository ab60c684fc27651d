// Hands on to androidx.compose.ui.graphics.vector.PathNode.CurveTo(x1, y1, x2, y2, x3, y3).
package p0

import androidx.compose.ui.graphics.vector.PathNode

class i_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : NodeJoin(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
