package app.devices

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.devices.ui.Strings

/**
 * The titles, field labels, placeholders and other fixed content the static holders (RouterComposables,
 * OnboardingComposables, ScanComposables) wrap.
 */
object SectionContentFunction {
    /** The Settings screen's title. */
    @JvmField val routerIntro: @Composable () -> Unit = { Text(Strings["Settings"]) }

    /** Labels and placeholder of the router's sign-in fields. */
    @JvmField val routerFooter: @Composable () -> Unit = { Text(Strings["Router address"]) }
    @JvmField val routerNote: @Composable () -> Unit = { Text(Strings["User name"]) }
    @JvmField val routerDetails: @Composable () -> Unit = { Text("admin") }
    @JvmField val routerWarning: @Composable () -> Unit = { Text(Strings["Password"]) }

    /** The router families the app can sign in to, one a line. */
    @JvmField val supportedRoutersList: @Composable () -> Unit = {
        for (name in listOf("ASUS", "TP-Link", "ZTE", "Huawei fibre boxes (ONT)", "OpenWrt", "AVM FRITZ!Box")) {
            Text(name, Modifier.padding(horizontal = 16.dp, vertical = 6.dp))
        }
    }

    /** The block dialog's confirm slot: its choices are in the dialog's text, so this shows nothing. */
    @JvmField val scanOnlyHeader: @Composable () -> Unit = {}

    // No call site in the tree shows these; they show nothing.
    @JvmField val routerSetupHeader: @Composable () -> Unit = {}
    @JvmField val scanHeader: @Composable () -> Unit = {}
    @JvmField val scanFooter: @Composable () -> Unit = {}
}
