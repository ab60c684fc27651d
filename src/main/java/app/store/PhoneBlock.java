/*
 * Immutable value holding an optional Long until and a scheduled flag. It is compared by value and
 * serialized by the serializer that Companion returns.
 */
package app.store;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneBlock {
    public static final PhoneBlockCompanion Companion = new PhoneBlockCompanion();
    public final Long until;
    public final boolean scheduled;

    // Used by deserialization: each bit of mask marks a field that was present.
    public PhoneBlock(int mask, Long until, boolean scheduled) {
        // Fields absent from the input take defaults: until becomes null and scheduled false.
        // Example: mask 2 keeps scheduled and leaves until null.
        if ((mask & 1) == 0) {
            this.until = null;
        } else {
            this.until = until;
        }
        if ((mask & 2) == 0) {
            this.scheduled = false;
        } else {
            this.scheduled = scheduled;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneBlock)) {
            return false;
        }
        PhoneBlock phoneBlock = (PhoneBlock) obj;
        if (!Intrinsics.areEqual(this.until, phoneBlock.until) || this.scheduled != phoneBlock.scheduled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int untilHash;
        Long untilValue = this.until;
        if (untilValue == null) {
            untilHash = 0;
        } else {
            untilHash = untilValue.hashCode();
        }
        // Computes untilHash × 31 plus the Boolean hash; a null until contributes 0.
        return Boolean.hashCode(this.scheduled) + (untilHash * 31);
    }

    @Override
    public final String toString() {
        return "PhoneBlock(until=" + this.until + ", scheduled=" + this.scheduled + ")";
    }

    /**
     * Direct constructor; until may be null.
     */
    public PhoneBlock(Long until, boolean scheduled) {
        this.until = until;
        this.scheduled = scheduled;
    }
}
