// Hands on to androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y).
package p0

import androidx.compose.ui.graphics.vector.PathNode

class l_2(x: Float, y: Float) : NodeJoin(PathNode.MoveTo(x, y))
