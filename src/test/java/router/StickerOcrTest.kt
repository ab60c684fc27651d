package router

import android.net.Uri
import android.os.Looper
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A sticker photo read through RouterInfoExtractor.extractTextFromImage (the recognizer is the tesseract stand-in). */
@RunWith(RobolectricTestRunner::class)
class StickerOcrTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun photo(vararg lines: String): Uri {
        val image = BufferedImage(640, 60 + 60 * lines.size, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, image.width, image.height)
        g.color = Color.BLACK
        g.font = Font(Font.SANS_SERIF, Font.PLAIN, 36)
        lines.forEachIndexed { i, line -> g.drawString(line, 30, 60 + 60 * i) }
        val file = File(context.cacheDir, "sticker.png")
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /** As the Settings screen runs it: on the main thread, whose looper delivers the recognizer's result. */
    private fun read(uri: Uri): Result<StickerInfo> {
        val reading = CoroutineScope(Dispatchers.Main).async { runCatching { RouterInfoExtractor.extractTextFromImage(context, uri) } }
        while (!reading.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return reading.getCompleted()
    }

    @Test
    fun theSignInIsReadFromTheStickerText() {
        val info = read(photo("Address: 192.168.1.1", "User: admin", "Password: secret7")).getOrThrow()
        assertEquals("192.168.1.1", info.address)
        assertEquals("admin", info.username)
        assertEquals("secret7", info.password)
    }

    @Test
    fun labelsOnTheirOwnLinesTakeTheNextLineAsTheirValue() {
        val info = read(photo("User Name", "admin", "Login Password", "secret7")).getOrThrow()
        assertEquals("admin", info.username)
        assertEquals("secret7", info.password)
    }

    @Test
    fun aPhotoWithNoTextGivesNoFieldsAndAnUnreadableFileFails() {
        assertEquals(StickerInfo(null, null, null, null, null), read(photo()).getOrThrow())

        val notAnImage = File(context.cacheDir, "note.txt").apply { writeText("hello") }
        assertTrue(read(Uri.fromFile(notAnImage)).isFailure)
    }
}
