// Hands on to androidx.compose.ui.graphics.vector.ImageVector.Builder as a Material icon builds it (24dp, 24x24 viewport):
// addPath(builder, nodes, fill) adds a filled path as materialPath does, build() builds.
package vector

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.vector.addMaterialPath

class VectorBuilder(name: String, autoMirror: Boolean) {
    /**
     * Size and viewport are both 24, so path coordinates map one unit to one dp.
     */
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        // Reaches into the private builder. ImageVector.Builder can be built only once, so every
        // addPath must come before build().
        @JvmStatic fun addPath(builder: VectorBuilder, nodes: List<*>, fill: graphics.SolidFill) = builder.builder.addMaterialPath(nodes, fill.brush)
    }
}
