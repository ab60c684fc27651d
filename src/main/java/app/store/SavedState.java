/*
 * Immutable snapshot of four String-keyed maps holding Device entries, PhoneBlock entries,
 * BlockSchedule lists and Long values. The serializer picks the map serializers out of the static
 * array by element index. The mask constructor fills any map missing from the input with EmptyMap.
 * Equality, hashing and toString cover all four maps.
 */
package app.store;

import collections.EmptyMap;

import kotlin.jvm.internal.Intrinsics;

import app.lorritra.BlockScheduleSerializer;
import app.lorritra.DeviceSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedState {
    public static final SavedStateCompanion Companion = new SavedStateCompanion();
    // Lazily created serializers for the four map fields, in element order.
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, DeviceSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, PhoneBlockSerializer.instance)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(BlockScheduleSerializer.INSTANCE))), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE))};
    /**
     * Value types follow the serializers: known holds Device, blocks holds PhoneBlock, schedules
     * holds lists of BlockSchedule and scheduleSkips holds Long. The serializers array follows
     * element order known, blocks, schedules, scheduleSkips, not the field order here. Its
     * PUBLICATION mode may build an entry more than once under concurrent first access, but all
     * readers end up sharing one value.
     */
    public final Map blocks;
    public final Map known;
    public final Map schedules;
    public final Map scheduleSkips;

    // Used by deserialization: each bit of mask marks a field that was present.
    public SavedState(int mask, Map known, Map blocks, Map schedules, Map scheduleSkips) {
        // Bits 1, 2, 4 and 8 stand for known, blocks, schedules and scheduleSkips, and a clear bit
        // installs EmptyMap. Example: mask 5 keeps known and schedules and empties the other two.
        if ((mask & 1) == 0) {
            this.known = EmptyMap.INSTANCE;
        } else {
            this.known = known;
        }
        if ((mask & 2) == 0) {
            this.blocks = EmptyMap.INSTANCE;
        } else {
            this.blocks = blocks;
        }
        if ((mask & 4) == 0) {
            this.schedules = EmptyMap.INSTANCE;
        } else {
            this.schedules = schedules;
        }
        if ((mask & 8) == 0) {
            this.scheduleSkips = EmptyMap.INSTANCE;
        } else {
            this.scheduleSkips = scheduleSkips;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedState)) {
            return false;
        }
        SavedState savedState = (SavedState) obj;
        // Two states are equal only when each of the four maps equals its counterpart.
        if (!Intrinsics.areEqual(this.known, savedState.known) || !Intrinsics.areEqual(this.blocks, savedState.blocks) || !Intrinsics.areEqual(this.schedules, savedState.schedules) || !Intrinsics.areEqual(this.scheduleSkips, savedState.scheduleSkips)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the maps in the order known, blocks, schedules, scheduleSkips with multiplier 31.
        // Four empty maps each hash to 0 under the Map contract, so the result is 0.
        return this.scheduleSkips.hashCode() + ((this.schedules.hashCode() + ((this.blocks.hashCode() + (this.known.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SavedState(known=" + this.known + ", blocks=" + this.blocks + ", schedules=" + this.schedules + ", scheduleSkips=" + this.scheduleSkips + ")";
    }

    /**
     * All four maps must be non-null. They are stored as given, so later changes by the caller
     * show through.
     */
    public SavedState(LinkedHashMap known, LinkedHashMap blocks, LinkedHashMap schedules, LinkedHashMap scheduleSkips) {
        Intrinsics.checkNotNullParameter(known, "known");
        Intrinsics.checkNotNullParameter(blocks, "blocks");
        Intrinsics.checkNotNullParameter(schedules, "schedules");
        Intrinsics.checkNotNullParameter(scheduleSkips, "scheduleSkips");
        this.known = known;
        this.blocks = blocks;
        this.schedules = schedules;
        this.scheduleSkips = scheduleSkips;
    }
}
