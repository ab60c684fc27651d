package app

import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.printToString
import com.ahmedebied.wifiguard.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app the way it can start here: `mvn -B test -Dtest=LaunchApp` launches MainActivity under
 * Robolectric, prints what its screen shows (the Compose semantics tree) and writes target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun launch() {
        rule.waitForIdle()
        val screen = try {
            rule.onAllNodes(isRoot()).printToString(maxDepth = 30)
        } catch (e: IllegalStateException) {
            "(the activity shows no Compose content)"
        }
        println(screen)
        Screenshots.saveScreen("main.png")
    }
}
