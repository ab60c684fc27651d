// Hands on to the indeterminate androidx.compose.material3.CircularProgressIndicator (CircularProgressIndicator-LxG7B9w), same parameters in the same order.
@file:JvmName("MaterialProgressIndicator")

package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * Indeterminate form: with no progress value, the indicator keeps animating for as long as it
 * stays composed. Omitted arguments take the ProgressIndicatorDefaults values written here, read
 * at this call, and trackColor and strokeCap use the indeterminate variants of those defaults.
 */
@Composable
@JvmName("circular")
fun circular(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
