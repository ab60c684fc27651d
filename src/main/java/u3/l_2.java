// Hands on to kotlin.collections.CollectionsKt: E(n, list) is takeLast(list, n), u joinToString (a null prefix or
// postfix is the default, ""), x minOrNull.
package u3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> E(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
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
