// Hands on to androidx.compose.ui.graphics.vector.ImageVector.Builder as a Material icon builds it (24dp, 24x24 viewport):
// the constructor takes the name and autoMirror, a(builder, nodes, fill) adds a filled path as materialPath does, b() builds.
package p0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic fun a(builder: d_2, nodes: List<*>, fill: graphics.SolidFill) = builder.builder.addMaterialPath(nodes, fill.brush)
    }
}
