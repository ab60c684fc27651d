// Hands on to androidx.compose.foundation.layout's size modifiers: a fillMaxWidth(), b fillMaxSize(), g size(size).
@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmField val a: Modifier = Modifier.fillMaxWidth()

@JvmField val b: Modifier = Modifier.fillMaxSize()

@JvmName("g") fun g(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
