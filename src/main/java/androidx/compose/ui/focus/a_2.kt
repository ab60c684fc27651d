// Hands on to androidx.compose.ui.focus's Modifier.onFocusChanged(onFocusChanged): b(modifier, onFocusChanged).
@file:JvmName("a_2")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

@JvmName("b") fun b(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
