// Hands on to androidx.compose.foundation.lazy.LazyColumn from R8's argument list: only the modifier, the content padding and
// the content are real, the other arguments are R8's leftovers of parameters that are at their defaults at every call.
@file:JvmName("ScreenScaffold")

package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("show")
fun show(modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues, a3: Any?, a4: Any?, a5: Any?, a6: Boolean, a7: Any?,
         content: LazyListScope.() -> Unit) = LazyColumn(modifier, contentPadding = contentPadding, content = content)
