// Hands on to androidx.compose.ui.graphics.SolidColor (whose constructor Java can't call): brush is SolidColor(color).
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidFill(color: Long) {
    @JvmField val brush: Brush = SolidColor(Color(color.toULong()))
}
