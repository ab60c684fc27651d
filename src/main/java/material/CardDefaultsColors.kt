// Hands on to androidx.compose.material3.CardDefaults.cardColors (cardColors-ro_MJ88), same parameters in the same order, and to
// contentColorFor (for ColorSchemeLocal.contentColorFor).
@file:JvmName("CardDefaultsColors")

package material

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Defaults resolve left to right: contentColor comes from contentColorFor(containerColor), then
 * disabledContentColor is that result at 38% alpha, e.g. an opaque content colour gives a disabled
 * one with alpha 0.38. The four resolved values then go straight to CardDefaults.cardColors.
 */
@Composable
@JvmName("cardColors")
fun cardColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = contentColorFor(containerColor),
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
): CardColors = CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** contentColorFor(color), for ColorSchemeLocal.contentColorFor. */
@Composable
@JvmName("contentColorFor")
fun contentColorOf(color: Color): Color = contentColorFor(color)
