/*
 * A broadcast entry point that runs the check on the monitor's own coroutine scope.
 */
package com.ahmedebied.wifiguard.store

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.store.RouterMonitor
import kotlinx.coroutines.launch

/** Runs the check when the alarm set for the next schedule change fires. */
class ScheduleAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // goAsync keeps the broadcast pending after onReceive returns until finish is called; the
        // finally calls it even when checkNow throws.
        val result = goAsync()
        val monitor = RouterMonitor.get(context)
        monitor.scope.launch {
            try {
                monitor.checkNow()
            } finally {
                result.finish()
            }
        }
    }
}
