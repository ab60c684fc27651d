// Hands on to androidx.compose.runtime.saveable.SaverKt.autoSaver(), rememberSaveable's default: saver.
package app.runtime;

import androidx.compose.runtime.saveable.SaverKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DefaultSaverHolder {
    private static final androidx.compose.runtime.saveable.Saver autoSaver = SaverKt.autoSaver();

    public static final Saver saver = new Saver((scope, value) -> autoSaver.save((androidx.compose.runtime.saveable.SaverScope) scope, value),
            value -> autoSaver.restore(value));

    private DefaultSaverHolder() {
    }
}
