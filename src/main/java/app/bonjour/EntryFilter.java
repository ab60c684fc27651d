/*
 * Map-entry test chosen by kind: kind 0 reads the value as a BonjourInfo and matches when lastSeen
 * is strictly below threshold, and any other kind reads the value as a Number and matches when it
 * is at or below threshold.
 */
package app.bonjour;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class EntryFilter implements Function1 {
    public final int kind;
    public final long threshold;

    public EntryFilter(int kind, long threshold) {
        this.kind = kind;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object element) {
        Map.Entry entry = (Map.Entry) element;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(entry, "it");
                return ((BonjourInfo) entry.getValue()).lastSeen < this.threshold;
            default:
                Intrinsics.checkNotNullParameter(entry, "it");
                return ((Number) entry.getValue()).longValue() <= this.threshold;
        }
    }
}
