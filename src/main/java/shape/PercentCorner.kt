// Hands on to androidx.compose.foundation.shape.CornerSize(percent): a corner of that percentage of the shape's size.
package shape

import androidx.compose.foundation.shape.CornerSize

/**
 * Every CornerSize member goes to the library object, so a percent outside 0 to 100 fails there.
 */
class PercentCorner(percent: Int) : CornerSize by CornerSize(percent)
