// Hands on to kotlin.ranges.RangesKt: until(from, to).
package app.runtime;

import kotlin.ranges.IntRange;

public final class RangesKt {
    private RangesKt() {
    }

    public static IntRange until(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
