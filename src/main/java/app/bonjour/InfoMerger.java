package app.bonjour;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import text.StringNumberUtils;
import kotlin.text.StringsKt;

/**
 * Remapping function for devices.compute: it folds one resolved service into the stored info for a
 * host.
 */
public final class InfoMerger implements Function2 {
    public final Ref.ObjectRef name;
    public final int priority;
    public final String model;
    public final String serviceType;

    public InfoMerger(Ref.ObjectRef name, int i, String str, String str2) {
        this.name = name;
        this.priority = i;
        this.model = str;
        this.serviceType = str2;
    }

    @Override
    public final BonjourInfo invoke(Object obj, Object obj2) {
        String str = (String) obj;
        BonjourInfo bonjourInfo = (BonjourInfo) obj2;
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        if (bonjourInfo == null) {
            // A first sighting starts at priority Integer.MAX_VALUE, so any real name priority
            // replaces the missing name.
            bonjourInfo = new BonjourInfo(null, Integer.MAX_VALUE, null, EmptySet.INSTANCE, System.currentTimeMillis());
        }
        BonjourInfo bonjourInfo2 = bonjourInfo;
        // The service type is always added and lastSeen always refreshed, even when name and model
        // stay unchanged.
        BonjourInfo bonjourInfo3 = new BonjourInfo(bonjourInfo2.friendlyName, bonjourInfo2.namePriority, bonjourInfo2.model, SetsKt.plus(bonjourInfo2.services, this.serviceType), System.currentTimeMillis());
        Ref.ObjectRef nameRef = this.name;
        if (((CharSequence) nameRef.element).length() > 0) {
            // A lower number wins; an equal priority keeps the existing name.
            if (this.priority < bonjourInfo3.namePriority) {
                String value = (String) nameRef.element;
                Intrinsics.checkNotNullParameter(value, "s");
                // Count hex digits to skip names that look like generated identifiers
                int i = 0;
                for (int i2 = 0; i2 < value.length(); i2++) {
                    char charAt = value.charAt(i2);
                    if (Character.isDigit(charAt) || ('a' <= charAt && charAt < 'g') || ('A' <= charAt && charAt < 'G')) {
                        i++;
                    }
                }
                // For example, a 20-character name with 17 hex digits gives 170 >= 160 and is
                // skipped. Names shorter than 16 characters are always accepted.
                if (value.length() < 16 || i * 10 < value.length() * 8) {
                    // Mask 28 keeps model, services and lastSeen.
                    bonjourInfo3 = BonjourInfo.copy(bonjourInfo3, (String) nameRef.element, this.priority, null, null, 0L, 28);
                }
            }
        }
        String str2 = this.model;
        if (str2 != null) {
            // A _device-info service overrides an existing model; other types only fill in a
            // missing one.
            if (bonjourInfo3.model == null || StringsKt.startsWith(this.serviceType, "_device-info", false)) {
                // Mask 27 keeps every field except model.
                bonjourInfo3 = BonjourInfo.copy(bonjourInfo3, null, 0, str2, null, 0L, 27);
            }
        }
        return bonjourInfo3;
    }
}
