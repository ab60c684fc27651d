/*
 * Checks that saving schedules arranges their background enforcement, and that the worker enforces
 * a schedule once it is due. A save through the monitor sets an exact alarm and a unique periodic
 * work item. Clearing the schedules and saving again removes both. The worker test runs
 * CheckWorker's doWork directly, then reads the fake router's block list.
 */
package app.store

import app.FakeRouterRule
import org.junit.Rule
import android.app.AlarmManager
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import app.lorritra.BlockSchedule
import com.ahmedebied.wifiguard.store.CheckWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Schedules are enforced in the background: the alarm and the periodic work, and the worker's check. */
@RunWith(RobolectricTestRunner::class)
class BackgroundCheckTest {
    @get:Rule
    val router = FakeRouterRule()
    private val context get() = router.context
    private val monitor get() = router.monitor

    /**
     * Robolectric's shadow of the AlarmManager exposes the alarms the app has scheduled.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    /**
     * The unique work is looked up by its name, and get() waits on the returned future.
     */
    private fun periodicWork() = WorkManager.getInstance(context).getWorkInfosForUniqueWork("wifiguard-periodic-check").get()

    @Test
    fun aSaveSetsTheAlarmForTheNextChangeAndThePeriodicWork() {
        val mac = monitor.devices().first().mac
        monitor.schedules[mac] = listOf(BlockSchedule("evening", 20 * 60, 22 * 60, (1..7).toSet(), true))
        monitor.saveState()
        val next = app.lorritra.ScheduleUtilsKt.nextChangeFromNow(monitor.schedules.values.flatten())!!
        val alarm = alarms.nextScheduledAlarm!!
        // The expected trigger is the later of five seconds after the next change and one minute
        // from now, within 2 s. For example, with the evening schedule and now at 19:00, the alarm
        // is at 20:00:05.
        assertEquals(maxOf(next.toEpochMilli() + 5_000, System.currentTimeMillis() + 60_000).toDouble(), alarm.triggerAtTime.toDouble(), 2_000.0)
        assertEquals(1, periodicWork().size)

        monitor.schedules.clear()
        monitor.saveState()
        assertNull(alarms.nextScheduledAlarm)
        // Cancelled work counts as finished, so clearing the schedules must cancel the periodic
        // work.
        assertTrue(periodicWork().all { it.state.isFinished })
    }

    @Test
    fun theWorkerBlocksADeviceWhoseScheduleHasBecomeDue() {
        val mac = monitor.devices().first().mac
        // DayOfWeek numbers Monday 1 to Sunday 7. % 7 + 1 turns Sunday 7 into 1, Monday 1 into 2
        // and Saturday 6 into 7, matching BlockSchedule's days.
        val today = LocalDate.now().dayOfWeek.value % 7 + 1 // 1 is Sunday
        // Start and end are both minute 0 on today's day number, so the whole day is covered and
        // the schedule is due now.
        monitor.schedules[mac] = listOf(BlockSchedule("all-day", 0, 0, setOf(today), true))
        // The worker is built in the test context and doWork is called in a blocking coroutine,
        // without going through WorkManager.
        val result = runBlocking { TestListenableWorkerBuilder<CheckWorker>(context).build().doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
        val blocked = router.routerBlocked()
        assertTrue(mac in blocked)
    }
}
