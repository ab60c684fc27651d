/*
 * Tests the Settings screen on its own, hosted in a plain ComponentActivity, against a fake router
 * started on a free local port before each test. show() composes SettingsHost and swaps to the
 * device list when Settings calls back by setting onList. An optional ActivityResultRegistry can
 * answer the photo picker in place of a real app. The sign-in tests type the address, user and
 * password, then read the outcome from RouterSaving.answer or from the move to the list. The
 * sticker tests draw a PNG with sign-in details on it and check that the fields are filled from
 * it.
 */
package app.devices

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.bonjour.ShadowNoPingSocketOs
import app.ApplyStateWrites
import app.devices.ui.DeviceComposables
import app.devices.ui.RouterSaving
import app.devices.ui.SettingsHost
import app.store.RouterMonitor
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.io.OutputStream
import java.net.ServerSocket
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterCredentials
import stubs.FakeRouter

/** Settings against the fake router on 127.0.0.1: the sign-in, its removal, demo mode and the sticker photo. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNoPingSocketOs::class])
class SettingsTest {
    /**
     * The activity shows nothing until show() sets its content, which happens after start() has
     * begun the fake router.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Opening a socket on port 0 gets a free port from the OS. Closing it at once leaves the
     * number free for the fake router to bind.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private lateinit var fake: FakeRouter
    private lateinit var monitor: RouterMonitor
    /**
     * This is Compose state, so setting it, from the Settings callback or directly in a test,
     * recomposes show()'s content between Settings and the list.
     */
    private var onList by mutableStateOf(false)

    @Before
    fun start() {
        // The monitor can enqueue WorkManager work, which needs the test WorkManager set up before
        // the monitor is created.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        ApplyStateWrites.register()
        // The fake accepts only user admin with password secret on this port, so the tests'
        // "wrong" password is refused.
        fake = FakeRouter.start("asus", port, "admin", "secret")
        monitor = RouterMonitor.get(context)
    }

    @After
    fun stop() = fake.close()

    /** Settings, and the device list once Settings is done; [registry] answers the camera and the picker. */
    private fun show(registry: ActivityResultRegistry? = null) = rule.setContent {
        MaterialTheme {
            // Once onList is true the device list replaces Settings, and its two callbacks do
            // nothing here.
            if (onList) DeviceComposables.DeviceListScreen(monitor, { }, { }, currentComposer, 0)
            else if (registry == null) SettingsHost(monitor, { onList = true })
            else CompositionLocalProvider(LocalActivityResultRegistryOwner provides object : ActivityResultRegistryOwner {
                // Providing this owner routes SettingsHost's launchers through the given registry
                // instead of the activity's, so a test can answer them without starting any other
                // app.
                override val activityResultRegistry: ActivityResultRegistry = registry
            }) { SettingsHost(monitor, { onList = true }) }
        }
    }

    /**
     * hasText also matches a text field's label, so a field is found by its label whatever it
     * currently holds.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    /**
     * Compares a field's editable text exactly, the empty string included. Unlike hasText, it is
     * not satisfied by the label.
     */
    private fun typed(text: String) = SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString(text))

    private fun scrollTo(matcher: SemanticsMatcher) = rule.onNode(hasScrollToNodeAction()).performScrollToNode(matcher)

    /**
     * Fills the three sign-in fields, then scrolls to Save and connect before tapping it, since
     * the button sits further down the screen.
     */
    private fun saveAndConnect(address: String, password: String) {
        field("Router address").performTextInput(address)
        field("User name").performTextInput("admin")
        field("Password").performTextInput(password)
        scrollTo(hasText("Save and connect"))
        rule.onNodeWithText("Save and connect").performClick()
    }

    private fun answer(): String? {
        // Waits up to 15 s for either outcome: a message in RouterSaving.answer or the switch to
        // the list. It returns null when the switch came without a message.
        rule.waitUntil(15_000) { RouterSaving.answer.value != null || onList }
        return RouterSaving.answer.value
    }

    @Test
    fun signingInLandsOnTheListWithTheRoutersDevices() {
        show()
        saveAndConnect("127.0.0.1:$port", "secret")
        rule.waitUntil(15_000) { onList }
        assertTrue(monitor.hasSavedCredentials())
        scrollTo(hasText("Kids-Tablet"))
    }

    @Test
    fun aWrongPasswordShowsTheRejectionAndSavesNothingThenTheRightOneSignsIn() {
        show()
        saveAndConnect("127.0.0.1:$port", "wrong")
        // The refusal's own message is what must appear on screen.
        val answer = answer()!!
        rule.onNodeWithText(answer).assertExists()
        assertFalse(onList)
        assertFalse(monitor.hasSavedCredentials())
        // routerAddress stays empty, so nothing from the refused attempt was stored.
        assertEquals("", monitor.routerAddress)
        // the router locks after three refused sign-ins: the one typo may cost one of them, and no more
        field("Password").performTextClearance()
        field("Password").performTextInput("secret")
        rule.onNodeWithText("Save and connect").performClick()
        rule.waitUntil(15_000) { onList }
        assertTrue(monitor.hasSavedCredentials())
    }

    @Test
    fun anAddressWhereNothingListensIsNotReachable() {
        // A port taken and released at once, so nothing listens on it when the app connects.
        val closed = ServerSocket(0).use { it.localPort }
        show()
        saveAndConnect("127.0.0.1:$closed", "secret")
        assertTrue(answer()!!.startsWith("Couldn't reach the router"))
        assertFalse(monitor.hasSavedCredentials())
    }

    @Test
    fun removingTheSignInForgetsItAndClearsTheFields() {
        // Signs in directly through the monitor first, so Settings opens with saved credentials
        // and offers Remove sign-in.
        monitor.routerAddress = "127.0.0.1:$port"
        assertTrue(runBlocking { monitor.connectWith(RouterCredentials("admin", "secret")) }.isSuccess)
        show()
        // Text typed into User name must be cleared by the removal, as the later typed("") check
        // confirms.
        field("User name").performTextInput("admin")
        scrollTo(hasText("Remove sign-in"))
        rule.onNodeWithText("Remove sign-in").performClick()
        rule.waitForIdle()
        assertFalse(monitor.hasSavedCredentials())
        field("User name").assert(typed(""))
        // With nothing saved, the removal button is gone.
        rule.onNodeWithText("Remove sign-in").assertDoesNotExist()
    }

    @Test
    fun demoModeShowsThePretendNetworkAndOffGoesBack() {
        show()
        // Combining toggleable with the label picks out only the demo switch among the screen's
        // toggles.
        val demoSwitch = isToggleable() and hasText("Show sample data")
        scrollTo(demoSwitch)
        rule.onNode(demoSwitch).performClick()
        // The sample network has five devices, and the wait ends once all of them are listed.
        rule.waitUntil(15_000) { monitor.devices().size == 5 }
        // Done calls Settings' callback, which sets onList and shows the list, where the sample
        // device Kids-iPad must appear.
        rule.onNodeWithText("Done").performClick()
        scrollTo(hasText("Kids-iPad"))
        // Setting onList directly brings Settings back without any navigation.
        onList = false
        scrollTo(demoSwitch)
        rule.onNode(demoSwitch).performClick()
        // Turning the switch off again must remove the sample devices and leave demo mode.
        rule.waitUntil(15_000) { monitor.devices().none { it.displayName() == "Kids-iPad" } }
        assertFalse(monitor.isDemoMode)
    }

    /** A photo of a sticker with the router's address, user name and password on it. */
    private fun writeSticker(out: OutputStream) {
        // A 640 by 240 white image with three black 36-point lines, whose baselines sit at 60, 120
        // and 180 pixels.
        val image = BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().run {
            color = Color.WHITE; fillRect(0, 0, 640, 240)
            color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.PLAIN, 36)
            listOf("Address: 192.168.1.1", "User: admin", "Password: secret7").forEachIndexed { i, line -> drawString(line, 30, 60 + 60 * i) }
        }
        // use closes the stream, so the whole PNG is written before the app reads it.
        out.use { ImageIO.write(image, "png", it) }
    }

    private fun assertSignInFilled() {
        // The screen's "Filled in" message shows the photo was read. The password is revealed with
        // Show password before its text is compared.
        rule.waitUntil(15_000) { rule.onAllNodesWithText("Filled in", substring = true).fetchSemanticsNodes().isNotEmpty() }
        scrollTo(hasText("User name"))
        field("User name").assert(typed("admin"))
        rule.onNodeWithContentDescription("Show password").performClick()
        field("Password").assert(typed("secret7"))
    }

    @Test
    fun aCameraPhotoOfTheStickerFillsTheSignIn() {
        show()
        scrollTo(hasText("Take a photo of the router sticker"))
        rule.onNodeWithText("Take a photo of the router sticker").performClick()
        rule.waitForIdle()
        // the camera app: writes the picture where the app's Uri points, then answers RESULT_OK
        val camera = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The app hands the camera a content Uri. The test writes the sticker through the content
        // resolver to that Uri, as the camera app would.
        val uri = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        writeSticker(context.contentResolver.openOutputStream(uri)!!)
        // No result data is passed: with EXTRA_OUTPUT the picture is found at the Uri, not in the
        // result.
        shadowOf(rule.activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        assertSignInFilled()
    }

    @Test
    fun aPickedStickerPhotoFillsTheSignIn() {
        // The photo is written to the cache folder and handed back as a file Uri.
        val photo = File(context.cacheDir, "sticker.png")
        writeSticker(photo.outputStream())
        show(object : ActivityResultRegistry() {
            // Every launch is answered at once with the photo's Uri, whatever contract the screen
            // uses, so no picker app is involved.
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                dispatchResult(requestCode, Uri.fromFile(photo))
            }
        })
        scrollTo(hasText("Choose a photo of the sticker"))
        rule.onNodeWithText("Choose a photo of the sticker").performClick()
        assertSignInFilled()
    }
}
