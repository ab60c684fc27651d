// Hands on to androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, key, init, composer,
// changed, defaults), with R8's key argument left out (the defaults always mark it).
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SaveableStateSupport {
    private SaveableStateSupport() {
    }

    public static Object remember(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, Function0 init, Composer composer,
            int changed, int defaults) {
        androidx.compose.runtime.saveable.Saver<Object, ? extends Object> typedSaver = saver;
        Function0<Object> typedInit = init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, typedSaver, null, typedInit, composer, changed, defaults);
    }
}
