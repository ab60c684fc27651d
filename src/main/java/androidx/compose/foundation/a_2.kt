// Hands on to androidx.compose.foundation's Modifier.background(color, shape) (a) and Modifier.clickable(onClick) (d; its mask leaves enabled, label and role at their defaults).
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@JvmName("a") fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

@JvmName("d") fun d(modifier: Modifier, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(onClickLabel = onClickLabel, onClick = onClick)
