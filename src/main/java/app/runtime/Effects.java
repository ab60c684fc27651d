// Hands on to androidx.compose.runtime: set is Updater.set (setter, composer, value), mutableStateOf, and LaunchedEffect
// with R8's argument order (block, composer, key).
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Effects {
    private Effects() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        runtime.NodeUpdater.set(setter, composer, value);
    }

    public static MutableState mutableStateOf(Object value) {
        return runtime.Effects.mutableStateOf(value);
    }

    public static void LaunchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
