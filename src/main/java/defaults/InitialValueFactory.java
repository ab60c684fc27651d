/*
 * A Function0 handed to rememberSaveable that creates a fresh snapshot state each time it is
 * invoked.
 */
package defaults;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The device list's rememberSaveable initial values: kind 10 makes the search text state (""), kind 11 the
 * search-open state (false).
 */
public final class InitialValueFactory implements Function0 {
    public final int kind;

    public InitialValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 10, not only 11, gives false.
        Object initial = kind == 10 ? "" : Boolean.FALSE;
        // Structural equality: writing an equal value triggers no recomposition.
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
