package app.devices;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WifiFindKt;

import app.devices.ui.DeviceComposables;
import app.devices.ui.Strings;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;

/**
 * All three indexes call the same onAction. Index 0 shows the scan notice with a button. Index 1
 * and the default show an icon button, each with different content.
 */
public final class ScanNoticeSection implements G3.e_2 {
    public final int switchIndex;
    public final G3.a_2 onAction;

    public ScanNoticeSection(G3.a_2 actionFunction, int i) {
        this.switchIndex = i;
        this.onAction = actionFunction;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Object unit = t3.s_2.a;
        switch (switchIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // (flags & 3) == 2 together with composer.x() takes the composer.N() branch
                    // and emits nothing.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector imageVector = WifiFindKt.getWifiFind(Icons.Filled.INSTANCE);
                        // The notice color comes from the theme read through composer.k(M.X_2.a),
                        // while the router error notice uses the fixed DeviceColors.warning.
                        DeviceComposables.IconLabelRow(imageVector, Strings.text("Found by scanning your Wi-Fi, without the router's sign-in. Sign in to your router to see usage and block devices."), M.V_2.s((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0);
                        ButtonKt.TextButton(this.onAction, androidx.compose.foundation.layout.b_2.i(Modifier.Companion, 4, 0.0F, 0.0F, 0.0F, 14), false, null, null, null, null, null, null, ComposableSingletons.scanNoticeButtonContent, composer, 805306416, 508);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Y.d_2 composableLambdaImpl = DeviceDetailSingletons.navigationIcon;
                        IconButtonKt.IconButton(this.onAction, null, false, null, null, composableLambdaImpl, composer2, 196608, 30);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer3 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        IconButtonKt.IconButton(this.onAction, null, false, null, null, ScheduleScreenSingletons.iconButtonContent, composer3, 196608, 30);
                    }
                    return unit;
                }
        }
    }
}
