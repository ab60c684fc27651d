// Hands on to androidx.compose.foundation.layout's size modifiers: fillMaxWidth(), fillMaxSize(), size(size).
@file:JvmName("Sizes")

package layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Built once when the class loads and reused by every caller; chain more modifiers onto it with
 * then.
 */
@JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

@JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

/**
 * Sets width and height both to size, e.g. 24.dp gives a 24 by 24 square within the incoming
 * constraints.
 */
@JvmName("size") fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
