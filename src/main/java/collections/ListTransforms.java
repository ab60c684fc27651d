// Hands on to kotlin.collections.MapsKt: mapCapacity(expectedSize).
package collections;

import kotlin.collections.MapsKt;

public final class ListTransforms {
    private ListTransforms() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
