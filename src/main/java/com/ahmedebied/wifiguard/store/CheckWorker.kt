/*
 * A WorkManager entry point that hands each run to the process's shared RouterMonitor.
 */
package com.ahmedebied.wifiguard.store

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.store.RouterMonitor

/** The background check: reads the router and applies the block schedules that are due, also while the app is closed. */
class CheckWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // checkNow saves the state, which sets the alarm and this work for the next change
        RouterMonitor.get(applicationContext).checkNow()
        // Success is reported whenever checkNow returns; an exception from it propagates out of
        // doWork instead.
        return Result.success()
    }
}
