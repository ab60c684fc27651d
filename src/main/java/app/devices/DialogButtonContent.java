/*
 * A composable lambda that draws the block dialog's Cancel button. It passes the shared open flag
 * and DeviceDetailSingletons.cancelLabel to BlockDialog.CancelButton, and every call takes that
 * same path.
 */
package app.devices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/** A dialog button over the dialog's open flag; kind 1 is the block dialog's Cancel (BlockDialog.CancelButton). */
public final class DialogButtonContent implements kotlin.jvm.functions.Function2 {
    public final MutableState showDialog;
    public final int kind;

    public DialogButtonContent(MutableState showDialog, int kind) {
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        BlockDialog.CancelButton(showDialog, DeviceDetailSingletons.cancelLabel, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
