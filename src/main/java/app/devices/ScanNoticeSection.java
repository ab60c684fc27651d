/*
 * Supplies three small Compose bodies behind one Function2, chosen by switchIndex, and each body
 * hands the same onAction to a button. Index 0 shows a notice that devices were found by a Wi-Fi
 * scan, with an icon and a text button. Index 1 draws an icon button with the content in
 * DeviceDetailSingletons.navigationIcon. Any other index draws an icon button with
 * ScheduleScreenSingletons.iconButtonContent. Like the other content bodies here, each checks the
 * changed flags and composer.getSkipping() before emitting. The icon for index 0 is built once and
 * kept in the static WifiFindIcon.cached.
 */
package app.devices;

import material.MaterialComponents;

import app.components.WifiFindIcon;

import app.devices.ui.DeviceComposables;
import app.devices.ui.Strings;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.functions.Function0;

public final class ScanNoticeSection implements kotlin.jvm.functions.Function2 {
    public final int switchIndex;
    /**
     * Only passed to a button here and not called during composition, so it runs only on a press.
     */
    public final Function0 onAction;

    public ScanNoticeSection(Function0 onAction, int switchIndex) {
        this.switchIndex = switchIndex;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (switchIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // (flags & 3) == 2 together with composer.getSkipping() takes the composer.skipToGroupEnd() branch
                    // and emits nothing.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds the Filled.WifiFind icon once and caches it.
                        ImageVector imageVector = WifiFindIcon.cached;
                        if (imageVector == null) {
                            vector.VectorBuilder imageVectorBuilder = new vector.VectorBuilder("Filled.WifiFind", false);
                            int defaultValue = vector.VectorDefaults.fillType;
                            long color = graphics.Colors.BLACK;
                            graphics.SolidFill solidBrush = new graphics.SolidFill(color);
                            paths.PathRecorder pathBuilder = new paths.PathRecorder(2);
                            // The first path traces the points (11,14), (17,8), (22.13,10.86),
                            // (24,8.98), (12,4), (0,8.98), (12,21), (13.86,19.13) and back to
                            // (11,14), using curves between most of them.
                            pathBuilder.moveTo(11.0F, 14.0F);
                            pathBuilder.curveToRelative(0.0F, -3.36F, 2.64F, -6.0F, 6.0F, -6.0F);
                            pathBuilder.curveToRelative(2.2F, 0.0F, 4.08F, 1.13F, 5.13F, 2.86F);
                            pathBuilder.lineTo(24.0F, 8.98F);
                            pathBuilder.curveTo(20.93F, 5.9F, 16.69F, 4.0F, 12.0F, 4.0F);
                            pathBuilder.curveTo(7.31F, 4.0F, 3.07F, 5.9F, 0.0F, 8.98F);
                            pathBuilder.lineTo(12.0F, 21.0F);
                            pathBuilder.lineToRelative(1.86F, -1.87F);
                            pathBuilder.curveTo(12.14F, 18.09F, 11.0F, 16.2F, 11.0F, 14.0F);
                            pathBuilder.close();
                            vector.VectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidBrush);
                            // The second path has two closed subpaths centred on (17,14). The
                            // outer one passes (17,10), (13,14) and (17,18), at radius 4, with a
                            // handle out to (21.59,20) and (23,18.59). The inner one passes
                            // (17,12), (19,14) and (17,16), at radius 2.
                            paths.PathRecorder pathBuilder2 = new paths.PathRecorder(2);
                            pathBuilder2.moveTo(21.0F, 14.0F);
                            pathBuilder2.curveToRelative(0.0F, -2.24F, -1.76F, -4.0F, -4.0F, -4.0F);
                            pathBuilder2.reflectiveCurveToRelative(-4.0F, 1.76F, -4.0F, 4.0F);
                            pathBuilder2.curveToRelative(0.0F, 2.24F, 1.76F, 4.0F, 4.0F, 4.0F);
                            pathBuilder2.curveToRelative(0.75F, 0.0F, 1.44F, -0.21F, 2.03F, -0.56F);
                            pathBuilder2.lineTo(21.59F, 20.0F);
                            pathBuilder2.lineTo(23.0F, 18.59F);
                            pathBuilder2.lineToRelative(-2.56F, -2.56F);
                            pathBuilder2.curveTo(20.79F, 15.44F, 21.0F, 14.75F, 21.0F, 14.0F);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(15.0F, 14.0F);
                            pathBuilder2.curveToRelative(0.0F, -1.12F, 0.88F, -2.0F, 2.0F, -2.0F);
                            pathBuilder2.reflectiveCurveToRelative(2.0F, 0.88F, 2.0F, 2.0F);
                            pathBuilder2.curveToRelative(0.0F, 1.12F, -0.88F, 2.0F, -2.0F, 2.0F);
                            pathBuilder2.reflectiveCurveTo(15.0F, 15.12F, 15.0F, 14.0F);
                            pathBuilder2.close();
                            // Each path gets its own SolidFill of the same black color.
                            vector.VectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, new graphics.SolidFill(color));
                            imageVector = imageVectorBuilder.build();
                            WifiFindIcon.cached = imageVector;
                        }
                        // The notice color comes from the theme read through composer.consume(ColorSchemeKt.getLocalColorScheme()),
                        // while the router error notice uses the fixed DeviceColors.warning.
                        DeviceComposables.noticeRow(imageVector, Strings.text("Found by scanning your Wi-Fi, without the router's sign-in. Sign in to your router to see usage and block devices."), material.ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0);
                        // Uses the same padding call and the same flag values as the retry button
                        // in RouterInfoSection; onAction runs when this button is pressed.
                        MaterialComponents.textButton(this.onAction, layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, 4, 0.0F, 0.0F, 0.0F, 14), false, null, null, null, ComposableSingletons.scanNoticeButtonContent, composer, 805306416, 508);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composition.ComposableLambdaFunction composableLambdaImpl = DeviceDetailSingletons.navigationIcon;
                        // Index 1 is the one RouterInfoSection places in its top bar's navigation
                        // slot, so this button runs the action given there.
                        MaterialComponents.iconButton(this.onAction, null, false, null, composableLambdaImpl, composer, 196608);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same icon button as index 1, with only the content changed to
                        // ScheduleScreenSingletons.iconButtonContent.
                        MaterialComponents.iconButton(this.onAction, null, false, null, ScheduleScreenSingletons.iconButtonContent, composer, 196608);
                    }
                    return unit;
                }
        }
    }
}
