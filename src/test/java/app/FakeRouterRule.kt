/*
 * JUnit rule that, before each test, starts the fake router on a local port, points the app's
 * RouterMonitor at it and can sign in. The order matters: WorkManager and the idle hook come
 * first, the sign-in last, once router and address exist. after() closes only the fake router.
 */
package app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.store.RouterMonitor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import router.AsusMultiFilterClient
import router.RouterCredentials
import stubs.FakeRouter
import java.net.ServerSocket

/**
 * The fake router of stubs/ (the Asus family, which can block) on a free 127.0.0.1 port, and the app's monitor pointed
 * at it: signed in when [signIn], with Settings already seen when [settingsShown] (the app then starts on the list).
 */
class FakeRouterRule(private val signIn: Boolean = true, private val settingsShown: Boolean = false) : ExternalResource() {
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Port 0 lets the system choose a free port; the socket is closed at once and only its number
     * is kept.
     */
    val port = ServerSocket(0).use { it.localPort }
    val credentials = RouterCredentials("admin", "secret")
    lateinit var fake: FakeRouter
    lateinit var monitor: RouterMonitor

    override fun before() {
        // On a phone the library's start-up provider does this; Robolectric doesn't run it.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        ApplyStateWrites.register()
        if (settingsShown) context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("settingsShown", true).commit()
        fake = FakeRouter.start("asus", port, credentials.username, credentials.password)
        monitor = RouterMonitor.get(context)
        monitor.routerAddress = "127.0.0.1:$port"
        // runBlocking waits for the sign-in, and the test stops here if its result is not a
        // success.
        if (signIn) assertTrue(runBlocking { monitor.connectWith(credentials) }.isSuccess)
    }

    override fun after() {
        runCatching { fake.close() } // a test may have closed it already
    }

    /** What the router itself lists as blocked, read with a client of its own. */
    fun routerBlocked(): Set<String> = runBlocking {
        // A client separate from the monitor logs in on its own. When scan() gives a null blocked
        // set, getBlockedMacs() is asked instead.
        AsusMultiFilterClient("127.0.0.1:$port", false).run { login(credentials); scan().blocked ?: getBlockedMacs() }
    }
}
