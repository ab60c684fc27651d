// The path nodes the icon builders construct by class (MoveNode, CurveNode, RelativeCurveNode, ReflectiveCurveNode,
// RelativeReflectiveCurveNode)
// and the materialPath body the icon builders hand on to.
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/** A real path node under a class the icon builders construct it by. */
abstract class PathNodeHolder(@JvmField val node: PathNode)

/** materialPath: a filled path with the Material icons' stroke settings; nodes are PathNodes or PathNodeHolders. */
fun ImageVector.Builder.addMaterialPath(nodes: List<*>, fill: Brush) {
    /**
     * Holders are unwrapped and bare PathNodes pass as they are; any other element, null included,
     * fails the cast and throws. The path gets an empty name, nonzero fill at full alpha, no
     * stroke, stroke width 1, a butt cap, a bevel join and miter 1.
     */
    addPath(nodes.map { if (it is PathNodeHolder) it.node else it as PathNode }, DefaultFillType, "", fill, 1f, null, 1f, 1f,
        StrokeCap.Butt, StrokeJoin.Bevel, 1f)
}
