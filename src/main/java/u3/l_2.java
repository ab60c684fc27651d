// Hands on to kotlin.collections.CollectionsKt: E(n, list) is takeLast(list, n), H toList, I and J toMutableList, K toSet, w lastOrNull.
package u3;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> E(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static <T> List<T> H(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    public static <T> List<T> I(Collection<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static <T> List<T> J(Iterable<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static <T> Set<T> K(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    public static <T> T w(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
