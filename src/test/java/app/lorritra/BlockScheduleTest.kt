/*
 * Checks BlockSchedule's timing in a fixed time zone: which instants a schedule covers, and when
 * its state next changes. It also checks ScheduleUtilsKt, which combines several schedules. Start
 * and end are minutes after midnight, and at() builds instants from a day number in the same
 * month.
 */
package app.lorritra

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class BlockScheduleTest {
    /**
     * A fixed zone keeps the results independent of the machine's zone, since local times are
     * turned into instants in it.
     */
    private val zone = ZoneId.of("Europe/Berlin")

    // Day numbers run 1 (Sunday) to 7 (Saturday); 14 December 2026 is a Monday.
    private fun at(day: Int, hour: Int, minute: Int = 0): Instant =
        LocalDateTime.of(2026, 12, day, hour, minute).atZone(zone).toInstant()

    @Test
    fun aDaytimeScheduleIsActiveFromStartUntilJustBeforeEnd() {
        // 9 * 60 = 540 and 17 * 60 = 1020, on day 2 only: Monday 9:00 is covered and Monday 17:00
        // is not, so the end minute is exclusive.
        val work = BlockSchedule("work", 9 * 60, 17 * 60, setOf(2), true)
        assertTrue(work.isActiveAt(at(14, 9), zone))
        assertFalse(work.isActiveAt(at(14, 17), zone))
        assertFalse(work.isActiveAt(at(15, 10), zone))
        // A disabled schedule is never active, even inside its hours.
        assertFalse(BlockSchedule("off", 9 * 60, 17 * 60, setOf(2), false).isActiveAt(at(14, 10), zone))
        // One covering schedule is enough for anyActiveAt, even next to a default BlockSchedule().
        assertTrue(ScheduleUtilsKt.anyActiveAt(listOf(BlockSchedule(), work), at(14, 12), zone))
    }

    @Test
    fun aNightScheduleCarriesPastMidnightFromItsOwnDayOnly() {
        // The end minute, 420, is below the start minute, 1260, so the block runs from Monday
        // 21:00 to Tuesday 6:59. It is only entered on the evening of a listed day, so Tuesday
        // evening and Monday morning stay outside.
        val monday = BlockSchedule("night", 21 * 60, 7 * 60, setOf(2), true)
        assertTrue(monday.isActiveAt(at(14, 23), zone))
        assertTrue(monday.isActiveAt(at(15, 6, 59), zone))
        assertFalse(monday.isActiveAt(at(15, 7), zone))
        assertFalse(monday.isActiveAt(at(15, 23), zone))
        assertFalse(monday.isActiveAt(at(14, 6), zone))
    }

    @Test
    fun theNextChangeIsTheNextStartOrEndThatFlipsTheState() {
        val night = BlockSchedule("night", 21 * 60, 7 * 60, setOf(2), true)
        // From Monday noon the next change is that evening's start. From 23:00 it is Tuesday's
        // 7:00 end. From Tuesday 8:00 it is the next Monday's start, day 21.
        assertEquals(at(14, 21), night.nextTransitionAfter(at(14, 12), zone))
        assertEquals(at(15, 7), night.nextTransitionAfter(at(14, 23), zone))
        assertEquals(at(21, 21), night.nextTransitionAfter(at(15, 8), zone))
        // All day on Monday and Tuesday ends at Wednesday's midnight, whatever minute start and end share.
        assertEquals(at(16, 0), BlockSchedule("days", 0, 0, setOf(2, 3), true).nextTransitionAfter(at(14, 10), zone))
        assertEquals(at(16, 0), BlockSchedule("days", 8 * 60, 8 * 60, setOf(2, 3), true).nextTransitionAfter(at(14, 10), zone))
        // With no days the schedule never changes, so there is no next transition.
        assertNull(BlockSchedule("none", 0, 0, emptySet<Int>(), true).nextTransitionAfter(at(14, 10), zone))

        // Overlapping blocks: the night hands over to a morning block, and the block ends with it.
        val morning = BlockSchedule("morning", 6 * 60, 9 * 60, setOf(3), true)
        // From Monday 23:00, the night runs to Tuesday 7:00 and the morning block covers Tuesday
        // 6:00 to 9:00. The block never lapses between them, so the first flip is at 9:00. From
        // Monday noon, findNextChange gives null.
        assertEquals(at(15, 9), ScheduleUtilsKt.findNextChange(listOf(night, morning), at(14, 23), zone))
        assertNull(ScheduleUtilsKt.findNextChange(listOf(night, morning), at(14, 12), zone))
    }
}
