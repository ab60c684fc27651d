/*
 * Provides the serializer lookup for BlockSchedule and two static helpers its description methods
 * use: formatting minutes since midnight as a short localized time, and listing day numbers in the
 * locale's week order.
 */
package app.lorritra;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlinx.serialization.KSerializer;
import kotlin.ranges.RangesKt;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class BlockScheduleCompanion {
    /**
     * Returns the shared BlockScheduleSerializer singleton.
     */
    public final KSerializer serializer() {
        return BlockScheduleSerializer.INSTANCE;
    }

    // Formats minutes since midnight as a short localized time.
    public static String formatMinutes(int minutes) {
        // LocalTime.of throws DateTimeException unless minutes lies in 0 to 1439; 1260 gives
        // 21:00.
        LocalTime time = LocalTime.of(minutes / 60, minutes % 60);
        String format = time.format(BlockSchedule.TIME_FORMATTER);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    // Day numbers 1 (Sunday) to 7 (Saturday), starting at the locale's first day of the week.
    public static ArrayList getDaysOfWeekOrder() {
        DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        Intrinsics.checkNotNullExpressionValue(firstDayOfWeek, "getFirstDayOfWeek(...)");
        // Monday (1) as first day gives offset 1 and the order 2, 3, 4, 5, 6, 7, 1; Sunday (7)
        // gives offset 0 and plain 1 to 7.
        int offset = firstDayOfWeek.getValue() % 7;
        IntRange dayIndices = RangesKt.until(0, 7);
        ArrayList order = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dayIndices, 10));
        Iterator it = dayIndices.iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            order.add(Integer.valueOf(((((IntProgressionIterator) it).nextInt() + offset) % 7) + 1));
        }
        return order;
    }
}
