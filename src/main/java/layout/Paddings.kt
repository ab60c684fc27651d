// Hands on to androidx.compose.foundation.layout's PaddingValues(all) (paddingValues) and Modifier.padding, whose JVM names Java can't
// call: padding(values), padding(all), padding(horizontal, vertical), padding(start, top, end, bottom); in the forms with a mask,
// the mask marks arguments left at their default 0.
@file:JvmName("Paddings")

package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Example: 8.dp insets start, top, end and bottom by 8 dp each.
 */
@JvmName("paddingValues") fun paddingValues(all: Dp): PaddingValues = PaddingValues(all)

/**
 * Start and end in paddingValues resolve by layout direction, so in right-to-left layouts start is
 * the right side.
 */
@JvmName("padding") fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

/**
 * Modifier.padding throws IllegalArgumentException for a negative value, in this form and every
 * form below.
 */
@JvmName("padding") fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * horizontal goes to start and end and vertical to top and bottom, e.g. 16.dp and 4.dp.
 */
@JvmName("padding") fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

@JvmName("padding") fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int): Modifier = modifier.padding(horizontal, vertical)

/**
 * start and end follow the layout direction, unlike left and right.
 */
@JvmName("padding") fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

@JvmName("padding") fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int): Modifier =
    modifier.padding(start, top, end, bottom)
