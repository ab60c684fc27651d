// Hands on to androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo(x1, y1, x2, y2).
package p0

import androidx.compose.ui.graphics.vector.PathNode

class m_2(x1: Float, y1: Float, x2: Float, y2: Float) : NodeJoin(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
