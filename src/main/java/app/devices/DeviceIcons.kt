/*
 * Maps each DeviceType to a filled Material icon and exposes the device screens' fixed colours as
 * packed Longs that Java reads as static fields. The when lists every type and has no else, so a
 * new DeviceType will not compile until it gets a branch. connectedColor and activeColor hold the
 * same value, and cautionColor equals DeviceColors.warning.
 */
package app.devices

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cast
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.DesktopWindows
import androidx.compose.material.icons.filled.DevicesOther
import androidx.compose.material.icons.filled.Laptop
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Router
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material.icons.filled.Speaker
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material.icons.filled.TabletAndroid
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.Watch
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.lorritra.DeviceType

/** The device rows' icons by device type, and the fixed colours of the device screens (packed Color values). */
object DeviceIcons {
    /** Tint of an online device's icon in the list. */
    @JvmField val onlineTint: Long = Color(0xFF1E88E5).value.toLong()

    /** "Connected" dot and text, "Allowed" status. */
    @JvmField val connectedColor: Long = Color(0xFF2E7D32).value.toLong()

    /** "Now" in the connection rows. */
    @JvmField val activeColor: Long = Color(0xFF2E7D32).value.toLong()

    /** The private-address note. */
    @JvmField val cautionColor: Long = Color(0xFFB26A00).value.toLong()

    @JvmStatic
    fun iconFor(type: DeviceType): ImageVector = when (type) {
        // Each branch returns the library's icon object; no vector is built in this function.
        DeviceType.phone -> Icons.Filled.Smartphone
        DeviceType.tablet -> Icons.Filled.TabletAndroid
        DeviceType.watch -> Icons.Filled.Watch
        DeviceType.laptop -> Icons.Filled.Laptop
        DeviceType.desktop -> Icons.Filled.DesktopWindows
        DeviceType.computer -> Icons.Filled.Computer
        DeviceType.tv -> Icons.Filled.Tv
        DeviceType.streamer -> Icons.Filled.Cast
        DeviceType.speaker -> Icons.Filled.Speaker
        DeviceType.console -> Icons.Filled.SportsEsports
        DeviceType.printer -> Icons.Filled.Print
        DeviceType.camera -> Icons.Filled.Videocam
        DeviceType.router -> Icons.Filled.Router
        DeviceType.iot -> Icons.Filled.Lightbulb
        DeviceType.unknown -> Icons.Filled.DevicesOther
    }
}
