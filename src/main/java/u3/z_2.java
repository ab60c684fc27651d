// Hands on to kotlin.collections.SetsKt: b is minus(set, element), c plus(set, element), d setOf(vararg).
package u3;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class z_2 {
    private z_2() {
    }

    public static <T> Set<T> b(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    public static <T> Set<T> c(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    public static <T> Set<T> d(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
