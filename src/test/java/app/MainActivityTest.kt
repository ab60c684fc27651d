package app

import app.lorritra.Localization
import com.ahmedebied.wifiguard.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
}
