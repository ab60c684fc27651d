/*
 * Keeps one exact wake-up alarm and one named periodic WorkManager job in step with an optional
 * next trigger time. Each call first cancels the alarm built from the same broadcast intent. A
 * null trigger also cancels the periodic work and stops there. Otherwise the alarm is set again,
 * and the work is enqueued while any job already queued under that name is kept.
 */
package app.devices.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.ahmedebied.wifiguard.store.CheckWorker
import com.ahmedebied.wifiguard.store.ScheduleAlarmReceiver
import java.time.Instant
import java.util.concurrent.TimeUnit

fun schedulePeriodicCheck(context: Context, nextTrigger: Instant?) {
    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Request code 0 and the same receiver intent give the same PendingIntent on every call, so
    // the cancel below removes the alarm set by an earlier call.
    val pi = PendingIntent.getBroadcast(
        context, 0,
        Intent(context, ScheduleAlarmReceiver::class.java),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    am.cancel(pi)
    val wm = WorkManager.getInstance(context)
    if (nextTrigger == null) {
        wm.cancelUniqueWork("wifiguard-periodic-check")
        return
    }
    // Type 0 is RTC_WAKEUP, which uses wall-clock time. The alarm fires 5 s after the trigger but
    // never sooner than 60 s from now, so a trigger 10 s in the past yields now + 60 s.
    am.setAndAllowWhileIdle(
        0,
        maxOf(nextTrigger.toEpochMilli() + 5_000, System.currentTimeMillis() + 60_000),
        pi
    )
    // Every 15 minutes while a network is connected.
    val request = PeriodicWorkRequest.Builder(CheckWorker::class.java, 15, TimeUnit.MINUTES)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
    // KEEP leaves an already queued job and its 15-minute schedule untouched, so repeated calls do
    // not restart the period.
    wm.enqueueUniquePeriodicWork("wifiguard-periodic-check", ExistingPeriodicWorkPolicy.KEEP, request)
}
