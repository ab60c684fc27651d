// Hands on to androidx.compose.ui.graphics.SolidColor(color): brush is the real brush.
package j0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class H_2(color: Long) {
    @JvmField val brush: Brush = SolidColor(Color(color.toULong()))
}
