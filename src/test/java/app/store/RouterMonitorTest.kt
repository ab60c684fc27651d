/*
 * Tests RouterMonitor against the fake router with no UI: signing in, blocking and allowing,
 * schedules applied at a check, saved state and demo mode. The rule starts without a sign-in, so
 * each test signs in through connectWith or relies on demo mode. checkNow runs one check on
 * demand, and routerBlocked asks the fake router directly, so results are confirmed on the router
 * and not only in the monitor.
 */
package app.store

import app.FakeRouterRule
import org.junit.Rule
import app.bonjour.ShadowNoPingSocketOs
import app.lorritra.BlockSchedule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.LoginRejectedException
import router.RouterCredentials
import stubs.FakeRouter

/** The state holder against the fake router on 127.0.0.1 (the Asus family, which can block). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNoPingSocketOs::class])
class RouterMonitorTest {
    /**
     * signIn = false leaves the monitor without credentials, so the refused sign-in tests can
     * prove nothing gets saved.
     */
    @get:Rule
    val router = FakeRouterRule(signIn = false)
    private val context get() = router.context
    private val monitor get() = router.monitor

    private fun signIn() = runBlocking { monitor.connectWith(RouterCredentials("admin", "secret")) }

    private fun routerBlocked() = router.routerBlocked()

    @Test
    fun signsInAndReadsTheDevices() {
        assertTrue(signIn().isSuccess)
        assertTrue(monitor.hasSavedCredentials())
        assertTrue(monitor.devices().size >= 3)
        assertTrue(monitor.devices().all { it.isOnline() })
        assertEquals(null, monitor.routerError())
    }

    @Test
    fun aWrongPasswordSavesNothing() {
        val result = runBlocking { monitor.connectWith(RouterCredentials("admin", "wrong")) }
        assertTrue(result.exceptionOrNull() is LoginRejectedException)
        assertNotNull(result.exceptionOrNull()?.message)
        assertFalse(monitor.hasSavedCredentials())
        // A new RouterMonitor on the same context has no credentials either, so nothing was
        // written to storage.
        assertFalse(RouterMonitor(context, monitor.scope).hasSavedCredentials())
    }

    @Test
    fun signingInFindsEachFamilyWithoutSpendingAnAttempt() {
        for (family in listOf("asus", "ont", "zte", "tplink", "ubus", "tr064")) {
            val port = java.net.ServerSocket(0).use { it.localPort }
            // Each family gets its own fake on a free port, and use closes it before the next
            // round.
            FakeRouter.start(family, port, "admin", "secret").use {
                monitor.routerAddress = "127.0.0.1:$port"
                // the router locks after three refused sign-ins: two typos and then the right password must get through
                repeat(2) { assertTrue(family, runBlocking { monitor.connectWith(RouterCredentials("admin", "wrong")) }.exceptionOrNull() is LoginRejectedException) }
                val result = runBlocking { monitor.connectWith(RouterCredentials("admin", "secret")) }
                assertTrue("$family: $result", result.isSuccess)
                // Every family's fake lists a device at this address as online.
                assertTrue(family, monitor.devices().any { it.ip == "192.0.2.13" && it.isOnline() })
            }
        }
    }

    @Test
    fun blocksAndAllowsADevice() = runBlocking {
        signIn()
        val mac = monitor.devices().first().mac
        // pauseDevice updates blockedMacs right away. The following check confirms the block holds
        // after reading the router.
        RouterMonitor.pauseDevice(monitor, mac, true)
        assertTrue(mac in monitor.blockedMacs.value)
        monitor.checkNow()
        assertTrue(mac in monitor.blockedMacs.value)
        assertTrue(mac in routerBlocked())
        // Allowing again must clear the MAC from both the monitor and the router after a check.
        RouterMonitor.pauseDevice(monitor, mac, false)
        monitor.checkNow()
        assertFalse(mac in monitor.blockedMacs.value)
        assertFalse(mac in routerBlocked())
    }

    @Test
    fun aScheduleThatIsDueBlocksAtTheNextCheck() = runBlocking {
        signIn()
        val mac = monitor.devices().first().mac
        // Same conversion to BlockSchedule's day numbers: Sunday 1 to Saturday 7.
        val today = java.time.LocalDate.now().dayOfWeek.value % 7 + 1 // 1 is Sunday
        monitor.schedules[mac] = listOf(BlockSchedule("all-day", 0, 0, setOf(today), true))
        monitor.checkNow()
        assertTrue("${monitor.actionError.value}", mac in routerBlocked())
        // The block is recorded as coming from a schedule.
        assertTrue(monitor.blocks[mac]!!.scheduled)
        // allowed for now: the router allows it, and the next check leaves it allowed
        RouterMonitor.pauseDevice(monitor, mac, false)
        monitor.checkNow()
        assertFalse(mac in routerBlocked())
        // Allowing during a due schedule leaves an entry for the MAC in pausedUntil.
        assertNotNull(monitor.pausedUntil[mac])
    }

    @Test
    fun theSavedStateSurvivesANewMonitor() {
        signIn()
        val mac = monitor.devices().first().mac
        // A new monitor on the same context must read back the rename and the credentials.
        monitor.renameDevice(mac, "Kitchen radio")
        val next = RouterMonitor(context, monitor.scope)
        assertEquals("Kitchen radio", next.knownDevices[mac]?.displayName())
        assertTrue(next.hasSavedCredentials())
    }

    @Test
    fun demoModeListsDevicesWithoutASignIn() = runBlocking {
        // In demo mode a check fills the list with five sample devices and three linkUsage
        // entries, with no credentials saved.
        monitor.demoState.value = true
        monitor.checkNow()
        assertFalse(monitor.hasSavedCredentials())
        assertEquals(5, monitor.devices().size)
        assertEquals(3, monitor.linkUsage.value.size)
        monitor.demoState.value = false
        // After demo mode is turned off, resetIfNetworkChanged empties the device list.
        monitor.resetIfNetworkChanged()
        assertTrue(monitor.devices().isEmpty())
    }
}
