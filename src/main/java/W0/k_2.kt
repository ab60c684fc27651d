// Hands on to androidx.compose.ui.text.style.TextAlign from R8's unboxed value: a(value) (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
@file:JvmName("k_2")

package W0

import androidx.compose.ui.text.style.TextAlign

@JvmName("a") fun a(value: Int): TextAlign? = TextAlign.values()[value - 1]
