// Hands on to kotlin.collections.CollectionsKt: copyOf(elements) is toCollection(elements, new ArrayList()).
package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> ArrayList<T> copyOf(Iterable<? extends T> elements) {
        return CollectionsKt.toCollection(elements, new ArrayList<T>());
    }
}
