// Hands on to androidx.compose.foundation.layout's PaddingValues and Modifier.padding: b PaddingValues(all), d padding(values), e padding(all), f and g padding(horizontal, vertical), h and i padding(start, top, end, bottom); g's and i's mask marks arguments left at their default 0.
@file:JvmName("b_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmName("b") fun b(all: Dp): PaddingValues = PaddingValues(all)

@JvmName("d") fun d(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

@JvmName("e") fun e(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

@JvmName("f") fun f(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

@JvmName("g") fun g(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int): Modifier = modifier.padding(horizontal, vertical)

@JvmName("h") fun h(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

@JvmName("i") fun i(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int): Modifier =
    modifier.padding(start, top, end, bottom)
