// Hands on to androidx.compose.material3.AlertDialog (alertDialog, AlertDialog-Oix01E0) and HorizontalDivider (horizontalDivider,
// HorizontalDivider-9IZ8Weo), same parameters in the same order; button, card, iconButton, outlinedButton and textButton below
// are the short-list forms of Button, Card, IconButton, OutlinedButton and TextButton.
@file:JvmName("MaterialComponents")

package material

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/**
 * Only onDismissRequest and confirmButton are required, and null slots are left out of the dialog.
 * With the default DialogProperties, back presses and taps outside call onDismissRequest, and the
 * dialog stays shown until the caller stops composing it.
 */
@Composable
@JvmName("alertDialog")
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) = AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
    iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)

/**
 * Uses DividerDefaults thickness and colour by default; the line fills the width it is given, so
 * narrow it through modifier.
 */
@Composable
@JvmName("horizontalDivider")
fun horizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = HorizontalDivider(modifier, thickness, color)

// The short-list forms of Button, Card, IconButton, OutlinedButton and TextButton the Java files call,
// argument for argument; the arguments that stand in place of left-out parameters (a3 ...) are placeholders, their $default
// bits are set.
@JvmName("button")
fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?,
      content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
    MaterialComposerCalls.button(onClick, modifier, enabled, content, composer, changed, defaults)

/**
 * modifier and colors are non-null Kotlin parameters, so a null from Java throws
 * NullPointerException before the call; with no defaults mask, the caller supplies real colors,
 * e.g. from cardColors.
 */
@JvmName("card")
fun card(modifier: Modifier, a1: Any?, colors: CardColors, a3: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int) =
    MaterialComposerCalls.card(modifier, colors, content, composer, changed)

/**
 * content is a Function2 taking the composer and changed, because IconButton content has no
 * receiver, unlike button's Function3, which also receives the RowScope.
 */
@JvmName("iconButton")
fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a3: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    MaterialComposerCalls.iconButton(onClick, modifier, enabled, content, composer, changed)

/**
 * shape and colors are nullable and reach MaterialComposerCalls.outlinedButton together with the
 * defaults mask, unlike button's slots.
 */
@JvmName("outlinedButton")
fun outlinedButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, a5: Any?, a6: Any?,
      content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
    MaterialComposerCalls.outlinedButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults)

/**
 * content is a Function3 like button's, receiving the RowScope, the composer and changed.
 */
@JvmName("textButton")
fun textButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a3: Any?, a4: Any?, a5: Any?, content: Function3<*, *, *, *>,
      composer: Composer, changed: Int, defaults: Int) =
    MaterialComposerCalls.textButton(onClick, modifier, enabled, content, composer, changed, defaults)
