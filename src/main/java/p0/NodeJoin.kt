// The path nodes the icon builders construct by class (app.vector.MoveNode, CurveNode, RelativeCurveNode, p0.m_2, p0.s_2)
// and the materialPath body the icon builders hand on to.
package p0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/** A real path node under the name the decompiled files construct it by. */
abstract class NodeJoin(@JvmField val node: PathNode)

/** materialPath: a filled path with the Material icons' stroke settings; nodes are PathNodes or NodeJoins. */
fun ImageVector.Builder.addMaterialPath(nodes: List<*>, fill: Brush) {
    addPath(nodes.map { if (it is NodeJoin) it.node else it as PathNode }, DefaultFillType, "", fill, 1f, null, 1f, 1f,
        StrokeCap.Butt, StrokeJoin.Bevel, 1f)
}
