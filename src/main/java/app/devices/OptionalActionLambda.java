package app.devices;

import M.MaterialComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Two-argument content callback that emits a button bound to field, or emits nothing when flag is
 * false.
 */
public final class OptionalActionLambda implements Function2 {
    public final boolean flag;
    public final Function0 field;

    public OptionalActionLambda(boolean z, Function0 function0) {
        this.flag = z;
        this.field = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This two-argument form tests the low two bits against 2 instead of the 0x11 mask.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.flag) {
            // The button is only shown when the flag is set
            composition.ComposableLambdaFunction content = RouterComposables.routerSummary;
            MaterialComponents.textButton(this.field, null, false, null, null, null, content, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
