package com.ahmedebied.wifiguard

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.lorritra.Localization
import app.monitor.WatchStarter
import app.store.RouterMonitor
import kotlinx.coroutines.launch

/**
 * The app's start: loads the UI translations for the device language and polls the process's monitor
 * while the activity is visible.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Localization.loadTranslations(this)
        val monitor = RouterMonitor.get(this)
        lifecycleScope.launch { WatchStarter(this@MainActivity, monitor).run() }
    }
}
