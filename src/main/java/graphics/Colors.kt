// Hands on to androidx.compose.ui.graphics.Color.Black: DEFAULT_FILL is its packed value, the icons' fill colour.
@file:JvmName("Colors")

package graphics

import androidx.compose.ui.graphics.Color

@JvmField val DEFAULT_FILL: Long = Color.Black.value.toLong()
