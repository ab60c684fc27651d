// Hands on to androidx.compose.material3.DropdownMenu (DropdownMenu-IlH_yew), same parameters in the same order;
// dropdownMenuItem is the short-list DropdownMenuItem (a4, a5 are placeholders of left-out parameters, their $default bits are set).
@file:JvmName("MaterialDropdownMenu")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * Every argument goes to DropdownMenu by position, so an omitted argument takes the default
 * written here rather than DropdownMenu's own: an omitted scrollState is created by
 * rememberScrollState inside this call's composition, properties defaults to a focusable popup,
 * and shape, containerColor and both elevations are read from MenuDefaults at this call. Changing
 * one of these defaults changes every caller that leaves that argument out, while callers that
 * pass all arguments are unaffected.
 */
@Composable
@JvmName("dropdownMenu")
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor,
    tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
    tonalElevation, shadowElevation, border, content)

@JvmName("dropdownMenuItem")
fun dropdownMenuItem(text: Function2<*, *, *>, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a4: Any?, a5: Any?, composer: Composer,
      changed: Int) = MaterialComposerCalls.dropdownMenuItem(text, onClick, modifier, enabled, composer, changed)

/** The same DropdownMenu from the short argument list (border left out, the left-out mask is the one every call passes); through app.material.Widgets. */
@JvmName("dropdownMenu")
fun dropdownMenu(
    expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
    properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
    content: Function3<ColumnScope, Composer, Int, Unit>, composer: Composer, changed: Int,
) = app.material.Widgets.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
    tonalElevation, shadowElevation, content, composer, changed)
