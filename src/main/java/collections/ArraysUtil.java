// Hands on to kotlin.collections.ArraysKt: asList(array).
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArraysUtil {
    private ArraysUtil() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
