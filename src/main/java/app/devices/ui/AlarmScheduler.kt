package app.devices.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.runtime.ClampUtils
import app.runtime.WorkCancelUtils
import c2.ConstraintsDefaults
import com.ahmedebied.wifiguard.store.CheckWorker
import com.ahmedebied.wifiguard.store.ScheduleAlarmReceiver
import java.time.Instant
import java.util.Collections
import java.util.concurrent.TimeUnit
import S1.Constraints
import S1.Logger
import S1.PeriodicWorkRequestBuilder
import S1.WorkRequest
import T1.EnqueueWork
import T1.WorkManagerHolder
import Z.CancelAction
import b2.WorkSpec
import u3.CollectionUtils

fun schedulePeriodicCheck(context: Context, nextTrigger: Instant?) {
    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // The same request code and intent let cancel match the alarm set on an earlier call.
    val pi = PendingIntent.getBroadcast(
        context, 0,
        Intent(context, ScheduleAlarmReceiver::class.java),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    am.cancel(pi)
    val wm = WorkManagerHolder.a(context)
    // A null trigger cancels the named unique work and sets no alarm.
    if (nextTrigger == null) {
        val tracer = wm.b.m
        val label = "CancelWorkByName_".concat("wifiguard-periodic-check")
        val executor = wm.d.a
        WorkCancelUtils.a(tracer, label, executor, CancelAction(4, wm))
        return
    }
    // Type 0 is RTC_WAKEUP. The alarm fires 5 s after nextTrigger but no sooner than 60 s from
    // now, so a past trigger gives now + 60 s.
    am.setAndAllowWhileIdle(
        0,
        maxOf(nextTrigger.toEpochMilli() + 5_000, System.currentTimeMillis() + 60_000),
        pi
    )
    val unit = TimeUnit.MINUTES
    val builder = PeriodicWorkRequestBuilder(CheckWorker::class.java, 1)
    val spec = builder.b as WorkSpec
    // interval and flex both start at 15 minutes
    var flexMillis = unit.toMillis(15L)
    val tag = WorkSpec.y
    if (flexMillis < 900000L) {
        Logger.e().h(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
    }
    val intervalMillis = if (flexMillis < 900000L) 900000L else flexMillis
    if (flexMillis < 900000L) {
        flexMillis = 900000L
    }
    if (intervalMillis < 900000L) {
        Logger.e().h(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
    }
    spec.h = if (intervalMillis >= 900000L) intervalMillis else 900000L
    if (flexMillis < 300000L) {
        Logger.e().h(tag, "Flex duration lesser than minimum allowed value; Changed to 300000")
    }
    if (flexMillis > spec.h) {
        Logger.e().h(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis)
    }
    // Flex is clamped to 300000..interval, so with both at 900000 it stays 900000.
    spec.i = ClampUtils.d(flexMillis, 300000L, spec.h)
    val contentUris = CollectionUtils.K(LinkedHashSet<Any?>())
    val constraints = Constraints(ConstraintsDefaults(null), 2, false, false, false, false, -1L, -1L, contentUris)
    (builder.b as WorkSpec).j = constraints
    val requests = Collections.singletonList(builder.b() as WorkRequest)
    // The unique name must match the one used for cancelling above.
    EnqueueWork(wm, "wifiguard-periodic-check", 2, requests).a()
}
