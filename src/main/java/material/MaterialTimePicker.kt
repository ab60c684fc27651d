// Hands on to androidx.compose.material3.TimePicker (TimePicker-mT9BvqQ), same parameters in the same order.
@file:JvmName("MaterialTimePicker")
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Arguments go to TimePicker by position; the chosen hour and minute live in the caller's state,
 * not in a return value. colors and layoutType default to TimePickerDefaults calls made at this
 * call, and layoutType() follows the screen configuration.
 */
@Composable
@JvmName("timePicker")
fun timePicker(
    state: TimePickerState,
    modifier: Modifier = Modifier,
    colors: TimePickerColors = TimePickerDefaults.colors(),
    layoutType: TimePickerLayoutType = TimePickerDefaults.layoutType(),
) = TimePicker(state, modifier, colors, layoutType)
