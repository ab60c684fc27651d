// Hands on to the Modifier extensions Java can't call by their JVM names: androidx.compose.foundation's Modifier.background(color, shape)
// and Modifier.clickable(onClick) (its mask leaves enabled, label and role at their defaults), and androidx.compose.ui.focus's
// Modifier.onFocusChanged(onFocusChanged).
@file:JvmName("Modifiers")

package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Paints color inside the outline of shape, behind whatever later modifiers draw; the content
 * itself is not clipped.
 */
@JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/**
 * onClickLabel only names the click action for accessibility services; enabled stays true and role
 * stays null.
 */
@JvmName("clickable") fun clickable(modifier: Modifier, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(onClickLabel = onClickLabel, onClick = onClick)

/**
 * The callback receives the whole FocusState, so callers read isFocused or hasFocus from it.
 */
@JvmName("onFocusChanged") fun onFocusChanged(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
