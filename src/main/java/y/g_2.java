// Hands on to androidx.compose.foundation.lazy.LazyListScope.item: a(scope, content, mask) adds one item with no key and no
// content type (the mask marks both as left out).
package y;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 {
    private g_2() {
    }

    public static void a(LazyListScope scope, Function3 content, int mask) {
        scope.item(null, null, content);
    }
}
