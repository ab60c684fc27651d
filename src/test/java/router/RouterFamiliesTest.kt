/*
 * Runs each router family's own client against a fake router on loopback, all through one shared
 * script in check. The script starts the fake with admin/secret, then checks in order: a wrong
 * password is refused, sign-in works, the listing is read, link counters grow, blocking works (or
 * is refused), and the session is closed. Each test sets flags to skip the steps its family lacks.
 * Separate tests cover the sign-in lock and certificate pinning.
 */
package router

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.FakeRouter

/** Each family's own client against the fake router on 127.0.0.1: sign-in, listing, block and unblock. */
class RouterFamiliesTest {
    private val laptop = "00:00:5E:00:53:03"

    /**
     * Port 0 lets the OS pick a free loopback port; the socket closes straight away so the fake
     * router can bind that port.
     */
    private fun freePort() = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }

    private fun check(
        family: String,
        port: Int = freePort(),
        canBlock: Boolean = true,
        hasLinks: Boolean = true,
        afterLogout: suspend (RouterApi) -> Unit = {},
        client: (String) -> RouterApi,
    ) = FakeRouter.start(family, port, "admin", "secret").use {
        runTest {
            val address = "127.0.0.1:$port"
            // A separate client makes the refused attempt, so the client built next starts with no
            // state from it.
            val rejected = runCatching { client(address).login(RouterCredentials("admin", "wrong")) }.exceptionOrNull()
            assertTrue("$family: $rejected", rejected is LoginRejectedException)

            val api = client(address)
            api.login(RouterCredentials("admin", "secret"))
            val first = api.scan()
            assertEquals(family, 5, first.devices.size)
            assertTrue(family, first.devices.any { it.mac == laptop && it.ip == "192.0.2.13" && it.hostName == "Work-Laptop" })
            if (hasLinks) {
                // The short pause lets the fake's counters grow. For each link, matched by
                // position, bytesToDevices must be strictly higher on the second scan, and the
                // list of ids must be the same.
                Thread.sleep(20)
                val second = api.scan()
                assertEquals(family, first.links.map { it.id }, second.links.map { it.id })
                assertTrue("$family: counters move", first.links.zip(second.links).all { (a, b) -> b.bytesToDevices > a.bytesToDevices })
            }
            // The block list is checked twice, through getBlockedMacs and through scan().blocked.
            // Both must be exactly the set holding only the laptop's MAC.
            if (canBlock) {
                api.blockDevice(laptop, "Work-Laptop")
                assertEquals(family, setOf(laptop), api.getBlockedMacs())
                assertEquals(family, setOf(laptop), api.scan().blocked)
                api.unblockDevice(laptop)
                assertEquals(family, emptySet<String>(), api.getBlockedMacs())
            } else {
                // assertSame demands the very UNSUPPORTED instance, not just any exception of that
                // type.
                assertSame(family, UnsupportedModelException.UNSUPPORTED, runCatching { api.blockDevice(laptop, "x") }.exceptionOrNull())
            }
            api.logout()
            afterLogout(api)
        }
    }

    @Test
    fun asus() = check("asus") { AsusMultiFilterClient(it, false) }

    @Test
    fun ontWebUi() = check("ont") { RouterController(it, false) }

    @Test
    fun ontReadsTheSignInLockFromTheLoginPage() {
        val port = freePort()
        FakeRouter.start("ont", port, "admin", "secret").use {
            runTest {
                val wrong = RouterCredentials("admin", "wrong")
                // Three wrong sign-ins in a row: the first two are refused, and the third must
                // report a lock of 1 to 60 seconds. If it is some other error, the cast fails the
                // test.
                val errors = (1..3).map { runCatching { RouterController("127.0.0.1:$port", false).login(wrong) }.exceptionOrNull() }
                assertTrue("$errors", errors[0] is LoginRejectedException && errors[1] is LoginRejectedException)
                assertTrue("$errors", (errors[2] as LoginLockedException).seconds in 1..60)
            }
        }
    }

    /**
     * After logout, a scan must throw the AuthExpiredException object itself.
     */
    @Test
    fun zteMenuPagesAndAnEndedSessionAsksForANewSignIn() = check(
        "zte",
        afterLogout = { assertSame(AuthExpiredException, runCatching { it.scan() }.exceptionOrNull()) },
    ) { RouterFirewall(it, false) }

    @Test
    fun tpLinkEncryptedListsOnly() = check("tplink", canBlock = false, hasLinks = false) { TpLinkRouter(it, false) }

    @Test
    fun openWrtUbusListsOnly() = check("ubus", canBlock = false) { UbusClient(it, false) }

    @Test
    fun anHttpsRouterKeepsTheCertificateItShowedFirst() {
        // The empty temp file is deleted so keytool can create the keystore at that path itself.
        val store = File.createTempFile("router", ".p12").apply { delete(); deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        // Two EC key pairs with certificates are made in one store under different aliases. The
        // store is reloaded after each run, so each certificate is read after its own keytool
        // call.
        val (first, other) = listOf("first", "other").map { alias ->
            ProcessBuilder(keytool, "-genkeypair", "-keystore", store.path, "-storepass", "secret1", "-alias", alias,
                "-dname", "CN=router", "-keyalg", "EC").start().waitFor()
            val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret1".toCharArray()) } }
            arrayOf(keys.getCertificate(alias) as X509Certificate)
        }
        // The pin is set by the first chain, the same chain passes again, and a different
        // certificate must be rejected.
        val trust = CertificatePinTrustManager(RouterClient("127.0.0.1", true))
        trust.checkServerTrusted(first, "ECDHE_ECDSA")
        trust.checkServerTrusted(first, "ECDHE_ECDSA")
        assertTrue(runCatching { trust.checkServerTrusted(other, "ECDHE_ECDSA") }.exceptionOrNull() is CertificateException)
    }

    /**
     * The fake listens on fixed port 49000, and the client is given only the host, with no port.
     */
    @Test
    fun tr064OnItsFixedPort() = check("tr064", port = 49000, hasLinks = false) { HostFilterClient("127.0.0.1") }
}
