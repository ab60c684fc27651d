/*
 * The one RouterMonitor fetched in onCreate is shared by the composed screens and the watch
 * coroutine, so both see the same state.
 */
package com.ahmedebied.wifiguard

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.lifecycleScope
import app.devices.ui.AppRoot
import app.lorritra.Localization
import app.monitor.WatchStarter
import app.store.RouterMonitor
import kotlinx.coroutines.launch

/**
 * The app's start: loads the UI translations for the device language, shows the app's screens (AppRoot) and polls the
 * process's monitor while the activity is visible.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent, so it has returned before any screen composes.
        Localization.loadTranslations(this)
        val monitor = RouterMonitor.get(this)
        setContent { MaterialTheme { AppRoot(monitor) } }
        // lifecycleScope cancels this coroutine when the activity is destroyed, so a recreated
        // activity starts a new one.
        lifecycleScope.launch { WatchStarter(this@MainActivity, monitor).run() }
    }
}
