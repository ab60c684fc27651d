// Hands on to androidx.compose.material3.SwitchKt.Switch from the callers' short argument list (checked, onCheckedChange, modifier,
// enabled, -, composer, changed): thumbContent, colors and interactionSource go in as null, and the left-out mask is
// the one every call passes (124).
package material;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MaterialSwitch {
    private MaterialSwitch() {
    }

    // unused is never read; it only keeps the callers' positional argument list intact.
    public static void switchButton(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object unused,
            Composer composer, int changed) {
        // Switch's order is checked, onCheckedChange, modifier, thumbContent, enabled, colors,
        // interactionSource, which is why a null sits on each side of enabled; changed goes on as
        // given.
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, null, null, composer, changed, 124);
    }
}
