/*
 * Holds one recurring blocking window: a start and end in minutes since midnight, a set of day
 * numbers and an enabled flag, with defaults of 21:00 to 07:00 on all seven days. The describe
 * methods turn these into display text, using the companion's time formatting and locale day
 * order. isActiveAt decides whether an instant falls inside the window, treating an end before the
 * start as running past midnight into the next day. nextTransitionAfter searches forward day by
 * day for the first start or end time at which that answer flips. The object is immutable;
 * copy$default builds a new one with the same id.
 */
package app.lorritra;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.LazyKt;
import app.devices.ui.Strings;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public final class BlockSchedule {
    /**
     * Gives the serializer lookup; the static helpers on BlockScheduleCompanion are called
     * directly by the describe methods.
     */
    public static final BlockScheduleCompanion Companion = new BlockScheduleCompanion();
    public final String id;
    // Minutes since midnight.
    public final int start;
    /**
     * Minutes since midnight like start; when smaller than start the window ends on the following
     * day, and when equal the window covers whole days.
     */
    public final int end;
    // Day numbers 1 (Sunday) to 7 (Saturday).
    public final Set days;
    /**
     * When false, isActiveAt always answers false and nextTransitionAfter returns null.
     */
    public final boolean enabled;

    /**
     * Serializers indexed by element position; only days (index 3) needs one, a lazily built
     * LinkedHashSet-of-Int serializer, while the other slots are null because those elements use
     * built-in primitive serializers. PUBLICATION mode lets concurrent first reads each build one,
     * but all see the first value stored.
     */
    public static final Lazy[] serializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashSetSerializer(IntSerializer.INSTANCE)), null};
    /**
     * Short localized time style shared by formatMinutes.
     */
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);

    // Bits of mask tell which properties were decoded; the others get their defaults.
    public BlockSchedule(int mask, String id, int start, int end, Set days, boolean enabled) {
        // Bit values 1, 2, 4, 8 and 16 stand for id, start, end, days and enabled, in serial
        // element order; a missing id gets a new random UUID string.
        if ((mask & 1) == 0) {
            this.id = UUID.randomUUID().toString();
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            // 1260 minutes is 21:00; with the default end of 420 (07:00) the default window runs
            // overnight.
            this.start = 1260;
        } else {
            this.start = start;
        }
        if ((mask & 4) == 0) {
            this.end = 420;
        } else {
            this.end = end;
        }
        if ((mask & 8) == 0) {
            // Default days are all of 1 to 7.
            this.days = kotlin.collections.CollectionsKt.toSet(new IntProgression(1, 7, 1));
        } else {
            this.days = days;
        }
        if ((mask & 16) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
    }

    /**
     * Stores values as given with no range check; start or end outside 0 to 1439 makes
     * formatMinutes and nextTransitionAfter throw when LocalTime rejects the hour.
     */
    public BlockSchedule(String id, int start, int end, Set days, boolean enabled) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.start = start;
        this.end = end;
        this.days = days;
        this.enabled = enabled;
    }

    /**
     * Default schedule: new random id, 21:00 to 07:00, every day, enabled.
     */
    public BlockSchedule() {
        this(UUID.randomUUID().toString(), 1260, 420, kotlin.collections.CollectionsKt.toSet(new IntProgression(1, 7, 1)), true);
    }

    /**
     * Set bits in mask (2 start, 4 end, 8 days, 16 enabled) mean the argument was not supplied and
     * the current value is kept; the id is always carried over. For example mask 28 with start 600
     * yields a copy that differs only in starting at 10:00.
     */
    public static BlockSchedule copy$default(BlockSchedule blockSchedule, int start, int end, Set days, boolean enabled, int mask) {
        String id = blockSchedule.id;
        if ((mask & 2) != 0) {
            start = blockSchedule.start;
        }
        if ((mask & 4) != 0) {
            end = blockSchedule.end;
        }
        if ((mask & 8) != 0) {
            days = blockSchedule.days;
        }
        if ((mask & 16) != 0) {
            enabled = blockSchedule.enabled;
        }
        // Throws NullPointerException when blockSchedule is null.
        blockSchedule.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(days, "days");
        return new BlockSchedule(id, start, end, days, enabled);
    }

    /**
     * Named sets are checked first, so any seven-element set reads as every day; otherwise the
     * chosen days are listed with short day names in the locale's week order, for example {2, 4}
     * giving Mon, Wed in an English locale.
     */
    public final String describeDays() {
        Set set = this.days;
        Intrinsics.checkNotNullParameter(set, "days");
        if (set.size() == 7) {
            return Strings.localize("Every day");
        }
        if (set.isEmpty()) {
            return Strings.localize("No days");
        }
        // Sets compare by content, so a LinkedHashSet from decoding matches whatever its insertion
        // order.
        if (set.equals(kotlin.collections.SetsKt.setOf(new Integer[]{2, 3, 4, 5, 6}))) {
            return Strings.localize("Mon – Fri");
        }
        if (set.equals(kotlin.collections.SetsKt.setOf(new Integer[]{1, 2, 3, 4, 5}))) {
            return Strings.localize("Sun – Thu");
        }
        if (set.equals(kotlin.collections.SetsKt.setOf(new Integer[]{1, 7}))) {
            return Strings.localize("Sat & Sun");
        }
        if (set.equals(kotlin.collections.SetsKt.setOf(new Integer[]{6, 7}))) {
            return Strings.localize("Fri & Sat");
        }
        // Iterating the locale order rather than the set keeps the output in calendar order
        // whatever order the set holds; numbers outside 1 to 7 are never listed.
        ArrayList daysOfWeekOrder = BlockScheduleCompanion.getDaysOfWeekOrder();
        ArrayList selectedDays = new ArrayList();
        for (Object day : daysOfWeekOrder) {
            if (set.contains(((Number) day).intValue())) {
                selectedDays.add(day);
            }
        }
        // (day + 5) % 7 + 1 maps 1 (Sunday) to DayOfWeek 7 and 2 (Monday) to 1, converting this
        // class's Sunday-first numbering to java.time's Monday-first one. The limit of -1 means no
        // truncation.
        return CollectionsKt.joinToString(selectedDays, ", ", "", "", -1, "...", day -> DayOfWeek.of(((((Number) day).intValue() + 5) % 7) + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
    }

    /**
     * Equal start and end gives the all-day text; an end before the start passes the two formatted
     * times to the next-day pattern, so 1260 to 420 yields the times 21:00 and 07:00 in a 24-hour
     * locale.
     */
    public final String describeTimeRange() {
        int start = this.start;
        int end = this.end;
        if (start == end) {
            return Strings.localize("All day");
        }
        boolean nextDay = true;
        // Equal values already returned above, so nextDay is true exactly when end < start.
        if (end > start || end == start) {
            nextDay = false;
        }
        if (nextDay) {
            return Strings.localize("%s – %s (next day)", BlockScheduleCompanion.formatMinutes(start), BlockScheduleCompanion.formatMinutes(end));
        }
        return BlockScheduleCompanion.formatMinutes(start) + " – " + BlockScheduleCompanion.formatMinutes(end);
    }

    /**
     * Past the disabled and empty-days checks, it takes the local wall time in zoneId and compares
     * its minute of day with the window, using this class's Sunday = 1 day numbers.
     */
    public final boolean isActiveAt(Instant instant, ZoneId zoneId) {
        Intrinsics.checkNotNullParameter(instant, "at");
        Intrinsics.checkNotNullParameter(zoneId, "zone");
        if (this.enabled) {
            Set set = this.days;
            if (!set.isEmpty()) {
                ZonedDateTime atZone = instant.atZone(zoneId);
                DayOfWeek dayOfWeek = atZone.getDayOfWeek();
                Intrinsics.checkNotNullExpressionValue(dayOfWeek, "getDayOfWeek(...)");
                // getValue gives Monday 1 to Sunday 7; modulo 7 gives the previous day in
                // Sunday-first numbering and adding 1 gives today. Monday: yesterday 1 (Sunday),
                // today 2. Sunday: 0 becomes 7 (Saturday) and today is 1.
                int yesterday = dayOfWeek.getValue() % 7;
                int today = yesterday + 1;
                if (yesterday == 0) {
                    yesterday = 7;
                }
                // Seconds are dropped, so 21:00:59 counts as minute 1260.
                int minuteOfDay = (atZone.getHour() * 60) + atZone.getMinute();
                int start = this.start;
                int end = this.end;
                // All-day window: active for the whole of any listed day.
                if (start == end) {
                    return set.contains(Integer.valueOf(today));
                }
                // Same-day window is half-open: active from start up to but not including end.
                if (start < end) {
                    return set.contains(Integer.valueOf(today)) && minuteOfDay >= start && minuteOfDay < end;
                }
                // The range runs past midnight, so it may have begun yesterday.
                return (set.contains(Integer.valueOf(today)) && minuteOfDay >= start) || (set.contains(Integer.valueOf(yesterday)) && minuteOfDay < end);
            }
        }
        return false;
    }

    /**
     * Returns the earliest instant strictly after instant at which isActiveAt gives the opposite
     * answer to now, or null when disabled, with no days, or when nothing is found in today and
     * the next eight days; the scan stops at the first day holding a flip. Example: 21:00 to 07:00
     * every day, instant Monday 22:00: Monday's times are not after it, Tuesday 21:00 is still
     * active, Tuesday 07:00 is inactive because end is exclusive, so Tuesday 07:00 is returned.
     */
    public final Instant nextTransitionAfter(Instant instant, ZoneId zoneId) {
        Intrinsics.checkNotNullParameter(zoneId, "zone");
        if (this.enabled && (!this.days.isEmpty())) {
            boolean activeNow = isActiveAt(instant, zoneId);
            LocalDate localDate = instant.atZone(zoneId).toLocalDate();
            Instant next = null;
            long dayOffset = 0;
            while (dayOffset < 9) {
                LocalDate day = localDate.plusDays(dayOffset);
                // An all-day window (equal start and end) changes at midnight, so midnight is tried in
                // place of its end.
                Iterator it = kotlin.collections.CollectionsKt.listOf(new Integer[]{this.start, this.start == this.end ? 0 : this.end}).iterator();
                while (it.hasNext()) {
                    int minutes = ((Number) it.next()).intValue();
                    // ZonedDateTime.of moves a local time inside a daylight-saving gap forward by
                    // the gap length, so such a candidate lands later than its nominal minute.
                    ZonedDateTime dateTime = ZonedDateTime.of(day, LocalTime.of(minutes / 60, minutes % 60), zoneId);
                    Instant candidate = dateTime.toInstant();
                    // Checking isActiveAt at the candidate skips times that change nothing, such
                    // as a start on a day not in days or a time still covered by the previous
                    // night's window; the earliest qualifying candidate of the day wins.
                    if (candidate.compareTo(instant) > 0 && isActiveAt(candidate, zoneId) != activeNow && (next == null || candidate.compareTo(next) < 0)) {
                        next = candidate;
                    }
                }
                if (next != null) {
                    break;
                }
                dayOffset++;
            }
            return next;
        }
        return null;
    }

    /**
     * Compares all five properties, so the same id with different times is not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockSchedule)) {
            return false;
        }
        BlockSchedule blockSchedule = (BlockSchedule) obj;
        if (!Intrinsics.areEqual(this.id, blockSchedule.id) || this.start != blockSchedule.start || this.end != blockSchedule.end || !Intrinsics.areEqual(this.days, blockSchedule.days) || this.enabled != blockSchedule.enabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines id, start, end, days and enabled with factor 31, the same properties equals
        // compares.
        return Boolean.hashCode(this.enabled) + ((this.days.hashCode() + (this.end + (this.start + this.id.hashCode() * 31) * 31) * 31) * 31);
    }

    public final String toString() {
        String id = this.id;
        int start = this.start;
        int end = this.end;
        Set days = this.days;
        boolean enabled = this.enabled;
        StringBuilder sb = new StringBuilder("BlockSchedule(id=");
        sb.append(id);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", days=");
        sb.append(days);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(")");
        return sb.toString();
    }
}
