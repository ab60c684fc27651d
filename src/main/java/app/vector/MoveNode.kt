// Hands on to androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y).
package app.vector

import androidx.compose.ui.graphics.vector.PathNode
import p0.NodeJoin

class MoveNode(x: Float, y: Float) : NodeJoin(PathNode.MoveTo(x, y))
