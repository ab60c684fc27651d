// Hands on to androidx.compose.material3.AlertDialog (a, AlertDialog-Oix01E0) and HorizontalDivider (d, HorizontalDivider-9IZ8Weo), same parameters in the same order;
// b, c, e, f, g below are the R8-shaped Button, Card, IconButton, OutlinedButton and TextButton.
@file:JvmName("U0")

package M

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

@Composable
@JvmName("a")
fun a(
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

@Composable
@JvmName("d")
fun d(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = HorizontalDivider(modifier, thickness, color)

// The R8-shaped forms of Button (b), Card (c), IconButton (e), OutlinedButton (f) and TextButton (g) the Java files call,
// argument for argument; the arguments R8 left in place of dropped parameters (a3 ...) are placeholders, their $default
// bits are set.
@JvmName("b")
fun b(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?,
      content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
    R8Calls.button(onClick, modifier, enabled, content, composer, changed, defaults)

@JvmName("c")
fun c(modifier: Modifier, a1: Any?, colors: CardColors, a3: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int) =
    R8Calls.card(modifier, colors, content, composer, changed)

@JvmName("e")
fun e(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a3: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    R8Calls.iconButton(onClick, modifier, enabled, content, composer, changed)

@JvmName("f")
fun f(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, a5: Any?, a6: Any?,
      content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
    R8Calls.outlinedButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults)

@JvmName("g")
fun g(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a3: Any?, a4: Any?, a5: Any?, content: Function3<*, *, *, *>,
      composer: Composer, changed: Int, defaults: Int) =
    R8Calls.textButton(onClick, modifier, enabled, content, composer, changed, defaults)
