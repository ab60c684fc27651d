// Hands on to androidx.compose.foundation.lazy.LazyListScope.item: item(scope, content, mask) adds one item; the mask
// leaves key and contentType at their default null.
package ui;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyItems {
    private LazyItems() {
    }

    public static void item(LazyListScope scope, Function3 content, int mask) {
        // A null key makes the list key this item by its position, and a null contentType groups
        // it with other untyped items for reuse. Each call adds one item after those already
        // added.
        scope.item(null, null, content);
    }
}
