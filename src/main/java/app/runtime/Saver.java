// Hands on to androidx.compose.runtime.saveable.SaverKt.Saver(save, restore).
package app.runtime;

import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Saver implements androidx.compose.runtime.saveable.Saver {
    private final androidx.compose.runtime.saveable.Saver saver;

    public Saver(Function2 save, Function1 restore) {
        saver = SaverKt.Saver(save, restore);
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return saver.save(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return saver.restore(value);
    }
}
