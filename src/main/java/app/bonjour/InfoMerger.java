/*
 * Remapping function used with compute on the device map. Given the host key and its current
 * record, or null, it returns the updated BonjourInfo. Every call adds the service type and
 * refreshes lastSeen. The name is replaced only when the new one is non-empty, has a lower
 * priority number and passes a hex-digit test. The model is set when none is stored or the type
 * starts with _device-info.
 */
package app.bonjour;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import text.StringNumberUtils;
import kotlin.text.StringsKt;

public final class InfoMerger implements Function2 {
    public final Ref.ObjectRef name;
    public final int priority;
    public final String model;
    public final String serviceType;

    public InfoMerger(Ref.ObjectRef name, int priority, String model, String serviceType) {
        this.name = name;
        this.priority = priority;
        this.model = model;
        this.serviceType = serviceType;
    }

    @Override
    public final BonjourInfo invoke(Object key, Object existing) {
        String host = (String) key;
        BonjourInfo stored = (BonjourInfo) existing;
        Intrinsics.checkNotNullParameter(host, "<unused var>");
        if (stored == null) {
            // A missing record starts empty with priority Integer.MAX_VALUE, so the first usable
            // name always wins the priority check.
            stored = new BonjourInfo(null, Integer.MAX_VALUE, null, EmptySet.INSTANCE, System.currentTimeMillis());
        }
        BonjourInfo merged = new BonjourInfo(stored.friendlyName, stored.namePriority, stored.model, SetsKt.plus(stored.services, this.serviceType), System.currentTimeMillis());
        if (((CharSequence) name.element).length() > 0) {
            if (this.priority < merged.namePriority) {
                String value = (String) name.element;
                Intrinsics.checkNotNullParameter(value, "s");
                // Count hex digits to skip names that look like generated identifiers
                int hexDigits = 0;
                for (int index = 0; index < value.length(); index++) {
                    char c = value.charAt(index);
                    if (Character.isDigit(c) || ('a' <= c && c < 'g') || ('A' <= c && c < 'G')) {
                        hexDigits++;
                    }
                }
                // Names under 16 characters pass outright. Longer ones pass only while hex digits
                // stay under 80% of the length: a 32-character all-hex name gives 320 < 256, which
                // is false, so it is skipped.
                if (value.length() < 16 || hexDigits * 10 < value.length() * 8) {
                    merged = BonjourInfo.copy(merged, (String) name.element, this.priority, null, null, 0L, 28);
                }
            }
        }
        if (this.model != null) {
            if (merged.model == null || StringsKt.startsWith(this.serviceType, "_device-info", false)) {
                merged = BonjourInfo.copy(merged, null, 0, this.model, null, 0L, 27);
            }
        }
        return merged;
    }
}
