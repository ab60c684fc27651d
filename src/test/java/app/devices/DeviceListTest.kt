/*
 * Compose UI tests on a 411 by 2000 dp window. In DeviceListTest, rule 0 sets up WorkManager,
 * registers ApplyStateWrites and stores demo mode with Settings marked as seen, all before rule 1
 * starts MainActivity. Each test therefore opens on the demo network's list. FirstStartTest stores
 * nothing, so its activity opens on Settings.
 */
package app.devices

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.ApplyStateWrites
import app.store.RouterMonitor
import com.ahmedebied.wifiguard.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's first screen: Settings on the first start, then the device list of the demo network (jobs J1–J5). */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class DeviceListTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs: Map<String, Boolean> = mapOf("demoMode" to true, "settingsShown" to true)

    @get:Rule(order = 0)
    val settings = object : ExternalResource() {
        override fun before() {
            WorkManagerTestInitHelper.initializeTestWorkManager(context)
            ApplyStateWrites.register()
            val edit = context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            prefs.forEach { (key, value) -> edit.putBoolean(key, value) }
            // commit() completes the write before rule 1 launches the activity that reads it.
            edit.commit()
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val demoNames = listOf("Kids-iPad", "Living-Room-TV", "Dads-MacBook", "Galaxy-S23", "HP-Printer")

    /**
     * Fails the test if no node with that text appears within 10 s.
     */
    private fun waitFor(text: String, ignoreCase: Boolean = false) = rule.waitUntilAtLeastOneExists(hasText(text, ignoreCase = ignoreCase), 10_000)

    /**
     * A yes-or-no check for conditions and assertions; unlike waitFor, it never fails the test on
     * its own.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theDemoListShowsItsDevicesTrafficAndABlock() {
        // Once Galaxy-S23 shows, the list has loaded, and the other names are checked at once.
        waitFor("Galaxy-S23")
        assertTrue(demoNames.all { shown(it) })
        waitFor("Router traffic", ignoreCase = true)
        assertTrue(shown("Wi-Fi Home (5GHz)"))
        val monitor = RouterMonitor.get(context)
        // Blocks HP-Printer through the monitor rather than the UI, then waits for the list to say
        // Blocked.
        runBlocking { RouterMonitor.pauseDevice(monitor, monitor.devices().first { it.displayName() == "HP-Printer" }.mac, true) }
        waitFor("Blocked")
    }

    @Test
    fun searchNarrowsTheListAndAnUnmatchedSearchShowsNoRows() {
        waitFor("Galaxy-S23")
        rule.onNodeWithContentDescription("Search").performClick()
        // onNode needs exactly one match, so the search field must be the only editable node on
        // screen.
        rule.onNode(hasSetTextAction()).performTextInput("print")
        rule.waitUntil(10_000) { !shown("Galaxy-S23") }
        assertTrue(shown("HP-Printer"))
        // performTextInput adds to the text already there, so the field now holds printzzz, which
        // matches no device.
        rule.onNode(hasSetTextAction()).performTextInput("zzz")
        rule.waitUntil(10_000) { demoNames.none { shown(it) } }
    }

    @Test
    fun pullToRefreshReadsTheNetworkAgain() {
        waitFor("Galaxy-S23")
        // Lets the first read settle, so lastRead is its newest time.
        rule.waitForIdle()
        val monitor = RouterMonitor.get(context)
        // maxOf throws on an empty list; Galaxy-S23 showing means at least one device exists.
        val lastRead = monitor.devices().maxOf { it.lastSeen }
        rule.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        // Passes once any device has been seen later than before, meaning the swipe caused a new
        // read.
        rule.waitUntil(10_000) { monitor.devices().maxOf { it.lastSeen } > lastRead }
    }
}

/** The first start opens Settings (once: the flag is written); back shows the list. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class FirstStartTest {
    @get:Rule(order = 0)
    val workManager = object : ExternalResource() {
        // Only WorkManager is set up and no preferences are written, so the activity sees a first
        // start.
        override fun before() = WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun theFirstStartOpensSettingsThenTheListFollows() {
        val prefs = rule.activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        rule.waitUntilAtLeastOneExists(hasText("Your router", ignoreCase = true), 10_000)
        // Showing Settings has already stored the flag, so a later start would skip Settings.
        assertTrue(prefs.getBoolean("settingsShown", false))
        // Back is pressed on the UI thread, through the activity's own dispatcher.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitUntilAtLeastOneExists(hasText("Devices"), 10_000)
        assertFalse(rule.onAllNodes(hasText("Your router", ignoreCase = true)).fetchSemanticsNodes().isNotEmpty())
    }
}
