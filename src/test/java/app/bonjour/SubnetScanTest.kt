package app.bonjour

import android.net.ConnectivityManager
import android.net.IpPrefix
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.RouteInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import androidx.work.testing.WorkManagerTestInitHelper
import app.store.RouterMonitor
import app.lorritra.Device
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNoPingSocketOs::class])
class SubnetScanTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A shadow of the app's real ConnectivityManager, so the networks set here are what the app
     * reads.
     */
    private val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
    /**
     * initializeTestWorkManager runs before RouterMonitor.get, in the same order as the other
     * tests' setup.
     */
    private val monitor by lazy {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        RouterMonitor.get(context)
    }
    private val scanner by lazy { monitor.scanner }

    @After
    fun stopDiscovery() = scanner.discovery.stop()

    /** The only network the app sees: Wi-Fi with 127.0.0.1/24 and the gateway 127.0.0.1. */
    private fun joinLoopbackNetwork() {
        connectivity.clearAllNetworks()
        val network = ShadowNetwork.newInstance(ConnectivityManager.TYPE_WIFI)
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        connectivity.addNetwork(network, info)
        // Also made the active network, for code that asks for that rather than listing networks.
        connectivity.setActiveNetworkInfo(info)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Wi-Fi is given in the capabilities too, for code that checks transports instead of the
        // legacy type.
        connectivity.setNetworkCapabilities(network, wifi)
        val loopback = InetAddress.getByName("127.0.0.1")
        connectivity.setLinkProperties(network, LinkProperties().apply {
            addLinkAddress(LinkAddress(loopback, 24))
            addRoute(RouteInfo(IpPrefix(InetAddress.getByName("0.0.0.0"), 0), loopback))
        })
    }

    @Test
    fun sweepOfTheLoopbackNetworkFindsListeningHosts() = runBlocking {
        joinLoopbackNetwork()
        ServerSocket().use { web ->
            ServerSocket().use { phone ->
                web.bind(InetSocketAddress("127.0.0.2", 8080))
                phone.bind(InetSocketAddress("127.0.0.3", 62078))
                // known and online from before, at an address that this sweep can't find
                val gone = "00:00:5E:00:53:99"
                monitor.knownDevices[gone] = RouterMonitor.recordLinkState(monitor, Device(gone, "192.0.2.99", 0, 0), Instant.EPOCH, true)
                monitor.scanNetwork()
                assertFalse(monitor.knownDevices[gone]!!.isOnline())
                // One sweep without the device takes it offline and records one missed scan.
                assertEquals(1, monitor.knownDevices[gone]!!.missedScans)
                // Other addresses in the range may answer on this machine, so the check is
                // containsAll plus a prefix rule rather than an exact list.
                val found = monitor.devices().filter { it.isOnline() }.map { it.ip }
                assertTrue(found.containsAll(listOf("127.0.0.1", "127.0.0.2", "127.0.0.3")))
                assertTrue(found.all { it.startsWith("127.0.0.") })
                assertTrue(scanner.knownHosts.containsAll(listOf("127.0.0.2", "127.0.0.3")))
                // the reverse lookup names this machine's address from the test's hosts file
                assertEquals("localhost", monitor.devices().first { it.ip == "127.0.0.1" }.hostname)
            }
        }
    }

    @Test
    fun withoutANetworkTheScanFindsNothing() = runBlocking {
        connectivity.clearAllNetworks()
        connectivity.setActiveNetworkInfo(null)
        // With no active network the scan returns an empty list instead of throwing; the active
        // info is cleared apart from the network list.
        assertEquals(emptyList<DeviceInfo>(), scanner.scanDevices())
    }
}
