// Hands on to kotlin.comparisons.ComparisonsKt: compare(a, b) is compareValues(a, b).
package support;

import kotlin.comparisons.ComparisonsKt;

public final class Comparisons {
    private Comparisons() {
    }

    public static <T extends Comparable<?>> int compare(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
