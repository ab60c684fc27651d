// Hands on to androidx.compose.ui.graphics.SolidColor(color): brush is the real brush.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidBrush(color: Long) {
    @JvmField val brush: Brush = SolidColor(Color(color.toULong()))
}
