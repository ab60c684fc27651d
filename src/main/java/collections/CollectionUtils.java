// Hands on to kotlin.collections.CollectionsKt: copyOf(elements) is toCollection(elements, new ArrayList()),
// takeLast(n, list) is takeLast(list, n), joinToString (a null prefix or postfix is the default, ""), minOrNull.
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> ArrayList<T> copyOf(Iterable<? extends T> elements) {
        // Returns a new mutable ArrayList filled in iteration order; later changes to elements
        // don't reach the copy.
        return CollectionsKt.toCollection(elements, new ArrayList<T>());
    }

    public static <T> List<T> takeLast(int n, List<? extends T> list) {
        // Arguments swap into Kotlin's order; an n above the size returns every element, and a
        // negative n throws IllegalArgumentException.
        return CollectionsKt.takeLast(list, n);
    }

    // mask marks the arguments left at their defaults.
    public static <T> String joinToString(Iterable<? extends T> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Limit -1 means no truncation, so the "..." marker never appears; a null transform
        // appends each element as text.
        return CollectionsKt.joinToString(elements, separator, prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Comparable minOrNull(Iterable elements) {
        // Returns null for an empty iterable; elements must be mutually Comparable, or compareTo
        // throws ClassCastException.
        return CollectionsKt.minOrNull((Iterable<Comparable>) elements);
    }
}
