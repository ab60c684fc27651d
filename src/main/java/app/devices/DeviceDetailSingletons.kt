/*
 * Builds the device page's fixed composable contents once, when the object is first used, so every
 * use of them gets the same instances.
 */
package app.devices

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.devices.ui.Strings

/** The device page's fixed composables: the top bar's back icon and the block dialog's button labels. */
object DeviceDetailSingletons {
    /**
     * Private, so only the wrapped navigationIcon is exposed; the icon's description text comes
     * from Strings.
     */
    private val back: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, Strings["Back"]) }

    @JvmField val navigationIcon = composition.ComposableLambdaFunction(-1207538120, back, false)

    @JvmField val addScheduleLabel = composition.ComposableLambdaFunction(1379523431, RouterSettingsButtons.ADD_SCHEDULE, false)

    @JvmField val cancelLabel = composition.ComposableLambdaFunction(-1994276543, RouterSettingsButtons.CANCEL, false)
}
