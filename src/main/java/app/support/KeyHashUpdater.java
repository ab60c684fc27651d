// Hands on to androidx.compose.runtime.Updater.set for the layout node's key hash, as p.a_2.h: update(hash, composer, hash, setter).
package app.support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int hash, Composer composer, int value, Function2 setter) {
        p.a_2.h(hash, composer, value, setter);
    }
}
