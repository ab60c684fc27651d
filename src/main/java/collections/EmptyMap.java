// Hands on to kotlin.collections.EmptyMap (package-private there): INSTANCE is MapsKt.emptyMap().
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    /**
     * One shared read-only empty map; the raw type lets callers assign it to any Map<K, V>.
     */
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
