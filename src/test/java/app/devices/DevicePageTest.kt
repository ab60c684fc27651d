/*
 * Drives a device's page through Compose UI tests on Robolectric, against a fake router that can
 * block devices. The router rule runs before MainActivity starts, so the app opens on the device
 * list with the monitor already signed in. open() picks the first non-gateway device, taps its row
 * and waits for the page. Each test then works the page and checks two things: the monitor's
 * state, and the block list that the fake router itself reports. Waits poll the monitor rather
 * than the screen, because renames and blocks finish asynchronously.
 */
package app.devices

import app.FakeRouterRule
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import app.bonjour.ShadowNoPingSocketOs
import com.ahmedebied.wifiguard.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A device's page on the monitor signed in to the fake router (the Asus family, which can block) on 127.0.0.1. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNoPingSocketOs::class], qualifiers = "w411dp-h2000dp")
class DevicePageTest {
    /**
     * Order 0 makes this the outer rule, so the fake router and monitor are in place before the
     * order-1 rule launches MainActivity.
     */
    @get:Rule(order = 0)
    val router = FakeRouterRule(settingsShown = true)
    /**
     * A getter, so the monitor is read from the rule on each use, not once when the class is
     * constructed, which is before the rule has run.
     */
    private val monitor get() = router.monitor

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /** Opens the first device from the list. */
    private fun open(): String {
        // The gateway entry is skipped, and the device is later found on screen by this same
        // displayName.
        val device = monitor.devices().first { !it.isGateway }
        rule.waitUntilAtLeastOneExists(hasText(device.displayName()), 10_000)
        // The name can match more than one node, so the first match is tapped. The block button
        // then serves as the sign that the device page is showing.
        rule.onAllNodesWithText(device.displayName())[0].performClick()
        rule.waitUntilAtLeastOneExists(hasText("Block internet\u2026"), 10_000)
        return device.mac
    }

    /**
     * The page scrolls, so text below the fold is brought into view first. performScrollToNode
     * fails the test when no node has that text, which makes see an assertion too.
     */
    private fun see(text: String) = rule.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    private fun routerBlocked() = router.routerBlocked()

    @Test
    fun showsIdentityAndConnectionAndRenames() {
        // on the list, the router's internet connection carries all five devices that the fake lists online
        rule.waitUntilAtLeastOneExists(hasText("Internet connection (all devices)"), 10_000)
        rule.onNodeWithText("5 devices", substring = true).assertExists()
        val mac = open()
        // The device is looked up by MAC so the page can be checked for its own IP address.
        val device = monitor.knownDevices[mac]!!
        see("Connected since")
        see("MAC address")
        see(mac)
        see(device.ip)
        // The device's name is the page's editable text field, so it is found by its set-text
        // action rather than by a label.
        rule.onNode(hasScrollAction()).performScrollToNode(hasSetTextAction())
        rule.onNode(hasSetTextAction()).performTextReplacement("Kitchen radio")
        rule.onNodeWithText("Save").performClick()
        // The rename reaches the monitor asynchronously, so the test waits on knownDevices before
        // looking for the new name on screen.
        rule.waitUntil(5_000) { monitor.knownDevices[mac]?.displayName() == "Kitchen radio" }
        rule.onAllNodesWithText("Kitchen radio")[0].assertExists()
    }

    @Test
    fun blocksFromTheDialogAndAllowsAgain() {
        val mac = open()
        rule.onNodeWithText("Block internet\u2026").performClick()
        rule.onNodeWithText("Until allowed again").performClick()
        // A block is settled only when the MAC is in blockedMacs and has also left pendingMacs.
        rule.waitUntil(10_000) { mac in monitor.blockedMacs.value && mac !in monitor.pendingMacs() }
        // A fresh check reads the router again, and routerBlocked then asks the fake router
        // directly, so the block must hold outside the monitor too.
        runBlocking { monitor.checkNow() }
        assertTrue(mac in routerBlocked())
        rule.onNodeWithText("Blocked").assertExists()
        rule.onNodeWithText("Allow internet").performClick()
        rule.waitUntil(10_000) { mac !in monitor.blockedMacs.value && mac !in monitor.pendingMacs() }
        assertFalse(mac in routerBlocked())
        rule.onNodeWithText("Allowed").assertExists()
    }

    @Test
    fun aFailingBlockShowsTheRouterError() {
        val mac = open()
        // With the fake router closed, the block request cannot succeed.
        router.fake.close()
        rule.onNodeWithText("Block internet\u2026").performClick()
        rule.onNodeWithText("For 1 hour").performClick()
        // The wait ends once an error is set and the MAC is no longer pending. The MAC must then
        // be missing from both blockedMacs and blocks.
        rule.waitUntil(15_000) { monitor.actionError.value != null && mac !in monitor.pendingMacs() }
        assertFalse(mac in monitor.blockedMacs.value)
        rule.onNodeWithText(monitor.actionError.value!!).assertExists()
        assertEquals(null, monitor.blocks[mac])
    }
}
