// Hands on to androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y).
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Starts a new subpath at absolute (x, y) without drawing a line.
 */
class MoveNode(x: Float, y: Float) : PathNodeHolder(PathNode.MoveTo(x, y))
