// Hands on to kotlin.collections.EmptySet: EMPTY is SetsKt.emptySet().
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySets {
    public static final Set EMPTY = SetsKt.emptySet();

    private EmptySets() {
    }
}
