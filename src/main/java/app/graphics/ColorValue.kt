// A boxed androidx.compose.ui.graphics.Color (what Color.box-impl gives): value is the packed colour; black is Color.Black.
package app.graphics

import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val black: Long = Color.Black.value.toLong()
    }
}
