// Hands on to androidx.compose.runtime.Updater.set on a layout node: set(setter, composer, value).
package runtime;

import java.util.Objects;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeUpdater {
    private NodeUpdater() {
    }

    // The body of Updater.set, whose JVM name (set-impl) Java can't call.
    public static void set(Function2 setter, Composer composer, Object value) {
        // On first insert the value is always applied; later, only a value unequal to the
        // remembered one is. Setting 5 twice in a row therefore runs setter once.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            // The value is remembered before apply, so the next recomposition compares against it.
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
