/*
 * Tests the block-schedule editor on a device's page through Compose UI tests, with the fake
 * router rule set up before MainActivity. openEditor opens the first non-gateway device, scrolls
 * to the add-schedule entry and opens a new schedule's editor dialog. One test saves an all-day,
 * every-day schedule, follows it to a block on the router, then turns its switch off and checks
 * the device is allowed again. The other clears every weekday and checks that nothing can be
 * saved. This class keeps the default screen size, so some dialog content must be scrolled into
 * view.
 */
package app.devices

import app.FakeRouterRule
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.bonjour.ShadowNoPingSocketOs
import com.ahmedebied.wifiguard.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** Block schedules on a device's page, with the monitor signed in to the fake router (the Asus family) on 127.0.0.1. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNoPingSocketOs::class])
class SchedulePageTest {
    /**
     * Order 0 puts the fake router and monitor in place before the order-1 rule starts
     * MainActivity.
     */
    @get:Rule(order = 0)
    val router = FakeRouterRule(settingsShown = true)
    private val monitor get() = router.monitor

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /** The device's page, scrolled to its schedules, with the editor of a new schedule open. */
    private fun openEditor(): String {
        val device = monitor.devices().first { !it.isGateway }
        val mac = device.mac
        rule.waitUntilAtLeastOneExists(hasText(device.displayName()), 10_000)
        rule.onAllNodesWithText(device.displayName())[0].performClick()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Add a schedule (hours or days)"))
        rule.onNodeWithText("Add a schedule (hours or days)").performClick()
        return mac
    }

    /**
     * The device page has a Save button of its own for the name, so this matches only the Save
     * inside the dialog. As a getter, it finds the node afresh on every use.
     */
    private val save get() = rule.onNode(hasText("Save") and hasAnyAncestor(isDialog()))

    private fun routerBlocked() = router.routerBlocked()

    @Test
    fun aScheduleCoveringNowBlocksAndSwitchingItOffAllows() {
        val mac = openEditor()
        rule.onNode(isToggleable() and hasAnySibling(hasText("All day"))).performClick() // every day, all day
        rule.onNodeWithText("All day · Every day").assertExists() // the editor's summary: now is surely covered
        save.performClick()
        // The block must also be marked scheduled, so a block made any other way would not end the
        // wait.
        rule.waitUntil(15_000) { mac in monitor.blockedMacs.value && monitor.blocks[mac]?.scheduled == true }
        assertTrue(mac in routerBlocked())
        // A substring match, since the status line can carry more text after these words.
        rule.onNodeWithText("Scheduled block now", substring = true).assertExists()

        // Once the dialog has closed, the schedule's switch is the first toggleable node on the
        // page.
        rule.onNode(hasScrollAction()).performScrollToNode(isToggleable())
        rule.onNode(isToggleable()).performClick() // the schedule's switch
        rule.waitUntil(15_000) { mac !in monitor.blockedMacs.value }
        // Switching the schedule off keeps it stored but disabled. single() also fails if the
        // schedule vanished or was duplicated.
        assertFalse(monitor.scheduleFor(mac).single().enabled)
        assertFalse(mac in routerBlocked())
    }

    @Test
    fun anEditorWithNoWeekdayCannotSave() {
        val mac = openEditor()
        // The day cells are found by their full weekday names in the default locale, so the names
        // are built the same way here.
        val names = DayOfWeek.values().map { it.getDisplayName(TextStyle.FULL, Locale.getDefault()) }
        // the day cells sit below the dialog's bottom edge on the small test screen: a tap there reaches no window
        rule.onNode(hasScrollAction() and hasAnyAncestor(isDialog())).performScrollToNode(hasContentDescription(names[0]))
        // Each tap toggles one day. After all seven taps no day is chosen, which the hint and the
        // disabled Save confirm.
        for (name in names) rule.onNodeWithContentDescription(name).performClick()
        rule.onNodeWithText("Choose at least one day.").assertExists()
        save.assertIsNotEnabled()
        // Nothing was stored for the device, so no save slipped through.
        assertTrue(monitor.scheduleFor(mac).isEmpty())
    }
}
