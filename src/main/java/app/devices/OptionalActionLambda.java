package app.devices;

import material.MaterialComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Two-argument content callback that emits a button bound to onClick, or emits nothing when flag is
 * false.
 */
public final class OptionalActionLambda implements Function2 {
    public final boolean flag;
    public final Function0 onClick;

    public OptionalActionLambda(boolean flag, Function0 onClick) {
        this.flag = flag;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // This two-argument form tests the low two bits against 2 instead of the 0x11 mask.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.flag) {
            // The button is only shown when the flag is set
            composition.ComposableLambdaFunction content = RouterComposables.routerSummary;
            MaterialComponents.textButton(this.onClick, null, false, null, null, null, content, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
