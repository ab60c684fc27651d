// Hands on to kotlin.collections.CollectionsKt: E(n, list) is takeLast(list, n), H toList, I and J toMutableList, K toSet, w lastOrNull.
// Also q firstOrNull, u joinToString (a null prefix or postfix is the default, ""), x minOrNull.
package u3;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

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

    public static <T> T q(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> String u(Iterable<? extends T> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(elements, separator, prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Comparable x(Iterable elements) {
        return CollectionsKt.minOrNull((Iterable<Comparable>) elements);
    }
}
