// Hands on to androidx.compose.ui.text.style.TextAlign from its unboxed int value: textAlign(value) (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
@file:JvmName("TextAligns")

package typography

import androidx.compose.ui.text.style.TextAlign

/**
 * value - 1 turns the one-based value into a list index, so 3 picks the third entry. A value of 0
 * or past the end throws IndexOutOfBoundsException rather than giving null.
 */
@JvmName("textAlign") fun textAlign(value: Int): TextAlign? = TextAlign.values()[value - 1]
