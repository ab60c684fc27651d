/*
 * Robolectric tests that start MainActivity through its full lifecycle with setup(). Each then
 * checks what that start left in shared objects: the language Localization chose, and the devices
 * RouterMonitor has read.
 */
package app

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.lorritra.Localization
import app.store.RouterMonitor
import com.ahmedebied.wifiguard.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsAndLoadsTranslationsForTheDeviceLanguage() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue("English needs no translation file", Localization.usingFallback)
        assertTrue(Localization.translations.isEmpty())
    }

    @Test
    @Config(qualifiers = "de")
    fun aLanguageWithATranslationSlotIsChosen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(Localization.usingFallback)
        assertEquals("de", Localization.locale.language)
    }

    @Test
    fun whileVisibleTheMonitorIsPolled() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Written before the activity starts, so the monitor reads the demo network instead of a
        // router.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("demoMode", true).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val monitor = RouterMonitor.get(context)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s: idling the main looper runs what was posted, and the 20 ms sleep
        // gives background work time to post more.
        while (monitor.devices().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the demo network is read on start", monitor.devices().any { it.isOnline() })
    }
}
