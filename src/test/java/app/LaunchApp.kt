/*
 * Single Robolectric test used as a launcher. Rule 0 writes start-up preferences from system
 * properties and can sign in first. Rule 1 then starts MainActivity, and launch() waits for the
 * screen to settle before it prints the semantics tree and saves a screenshot.
 */
package app

import android.content.Context
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.store.RouterMonitor
import com.ahmedebied.wifiguard.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import router.RouterCredentials

/**
 * Starts the app the way it can start here: `mvn -B test -Dtest=LaunchApp` launches MainActivity under
 * Robolectric, prints what its screen shows (the Compose semantics tree) and writes target/screenshots/main.png.
 * The first start shows Settings. `-Dapp.demo=true` starts in demo mode; `-Dapp.router=127.0.0.1:PORT
 * -Dapp.user=USER -Dapp.password=PASSWORD` signs in to that router (the fake router of stubs/) first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * order = 0 runs this before() ahead of the compose rule, so the preferences exist when the
     * activity starts.
     */
    @get:Rule(order = 0)
    val setup = object : ExternalResource() {
        override fun before() {
            // On a phone the library's start-up provider does this; Robolectric doesn't run it.
            WorkManagerTestInitHelper.initializeTestWorkManager(context)
            val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            // Demo mode also marks Settings as seen, so the app opens on the list.
            if (System.getProperty("app.demo") == "true") prefs.putBoolean("demoMode", true).putBoolean("settingsShown", true)
            System.getProperty("app.router")?.let { address ->
                val monitor = RouterMonitor.get(context)
                monitor.routerAddress = address
                val credentials = RouterCredentials(System.getProperty("app.user", "admin"), System.getProperty("app.password", ""))
                // The sign-in result is printed, not checked, so the launch goes on whatever it
                // returns.
                println("sign-in: " + runBlocking { monitor.connectWith(credentials) })
                prefs.putBoolean("settingsShown", true)
            }
            // One commit stores every put above in a single synchronous write; with neither
            // property set, nothing is stored.
            prefs.commit()
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun launch() {
        val monitor = RouterMonitor.get(context)
        // Ends within 15 s when the monitor is no longer loading or settingsShown is still false.
        // With app.demo set, the flag is true from the start, so only the loading check can end
        // the wait.
        rule.waitUntil(15_000) { !monitor.isLoading() || !context.getSharedPreferences("settings", 0).getBoolean("settingsShown", false) }
        // Lets pending recomposition and layout finish, so the printed tree and the screenshot
        // show the same settled screen.
        rule.waitForIdle()
        println(rule.onAllNodes(isRoot()).printToString(maxDepth = 30))
        Screenshots.saveScreen("main.png")
    }
}
