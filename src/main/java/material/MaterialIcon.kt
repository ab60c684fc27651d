// Hands on to androidx.compose.material3.Icon for an ImageVector (IconKt.Icon-ww6aTOc), same parameters in the same order.
@file:JvmName("MaterialIcon")

package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Arguments go to Icon by position; an omitted tint reads LocalContentColor at this call, so the
 * icon takes the content color provided around it, and a null contentDescription is passed on as
 * is.
 */
@Composable
@JvmName("icon")
fun icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)
