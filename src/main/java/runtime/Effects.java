// Hands on to androidx.compose.runtime: createCoroutineScope is the remembered part of rememberCoroutineScope() (the
// scope's canceller, which cancels it when the composition forgets it), launchedEffect(block, composer, key) is
// LaunchedEffect(key, block), mutableStateOf is mutableStateOf.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Effects {
    private Effects() {
    }

    // EmptyCoroutineContext adds nothing, so the scope runs in the composition's own context.
    public static CompositionScopedCoroutineScopeCanceller createCoroutineScope(Composer composer) {
        return new CompositionScopedCoroutineScopeCanceller(
                EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        // The arguments are reordered for LaunchedEffect. A changed mask of 0 makes Compose
        // compare key itself, and a new key cancels the running block and starts it again.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static MutableState mutableStateOf(Object value) {
        // Uses structural equality: setting a value that equals() the current one is not a change,
        // so its readers are not recomposed.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
