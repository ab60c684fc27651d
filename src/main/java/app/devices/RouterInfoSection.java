/*
 * Supplies three Compose content bodies behind one Function2, chosen by switchIndex. Index 0 is a
 * router-error notice with a retry button, index 1 is a top app bar for a device, and any other
 * index is a list of info rows about a device's connection history. Each body first checks the
 * changed flags with composer.getSkipping() and skips its group when it can. The error body draws
 * a warning icon that is built once and kept in the static WarningIcon.cached, so later calls
 * reuse it. The app-bar body places a DeviceInfoContent and a ScanNoticeSection with index 1 in
 * its title and navigation slots. The info body reads the device's sessions and asks the
 * RouterMonitor for its link before emitting rows.
 */
package app.devices;

import material.MaterialComponents;
import material.TopAppBarDefaultsValues;

import app.components.WarningIcon;

import app.devices.ui.DeviceComposables;
import components.SectionComposables;
import app.devices.ui.Strings;

import java.time.Instant;
import java.util.List;

import app.lorritra.ConnectionSession;
import app.lorritra.Device;
import app.lorritra.FormatUtils;
import app.store.RouterMonitor;
import router.RouterLinkUsage;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 expects error text plus a Function0 for the retry button. Index 1 expects a Device plus a
 * Function0. Any other index expects a Device plus a RouterMonitor.
 */
public final class RouterInfoSection implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the body in invoke: 0 gives the error notice, 1 the app bar, and any other value the
     * info rows.
     */
    public final int switchIndex;
    public final Object value;
    public final Object actionOrMonitor;

    public RouterInfoSection(int switchIndex, Object value, Object actionOrMonitor) {
        this.switchIndex = switchIndex;
        this.value = value;
        this.actionOrMonitor = actionOrMonitor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Object unit = kotlin.Unit.INSTANCE;
        Object actionOrMonitor = this.actionOrMonitor;
        Object value = this.value;
        switch (switchIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // (flags & 3) == 2 means bit 0 is clear and bit 1 is set. Together with
                    // composer.getSkipping() this takes the composer.skipToGroupEnd() branch and emits nothing.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds the Filled.Warning icon once and caches it.
                        ImageVector imageVector = WarningIcon.cached;
                        // A null cache means no earlier call has built the icon. After this block
                        // the cache holds the same ImageVector that is drawn.
                        if (imageVector == null) {
                            vector.VectorBuilder imageVectorBuilder = new vector.VectorBuilder("Filled.Warning", false);
                            int defaultValue = vector.VectorDefaults.fillType;
                            graphics.SolidFill solidBrush = new graphics.SolidFill(graphics.Colors.BLACK);
                            paths.PathRecorder pathBuilder = new paths.PathRecorder(2);
                            // The first subpath is a triangle. It starts at (1,21), runs 22 units
                            // right to (23,21), goes to the apex (12,2) and returns to the start.
                            pathBuilder.moveTo(1.0F, 21.0F);
                            pathBuilder.horizontalLineToRelative(22.0F);
                            pathBuilder.lineTo(12.0F, 2.0F);
                            pathBuilder.lineTo(1.0F, 21.0F);
                            pathBuilder.close();
                            // The next two subpaths are rectangles 2 units wide. The first runs
                            // from (13,18) to (11,18) to (11,16) to (13,16), a 2-by-2 box. The
                            // second runs from (13,14) to (11,10), a 2-by-4 box spanning y 10 to
                            // 14.
                            pathBuilder.moveTo(13.0F, 18.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineToRelative(-2.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0F, 14.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineToRelative(-4.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(4.0F);
                            pathBuilder.close();
                            // All three subpaths are added as one path with a single solid black
                            // fill.
                            vector.VectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidBrush);
                            imageVector = imageVectorBuilder.build();
                            WarningIcon.cached = imageVector;
                        }
                        // The error text in value is passed as the argument for the %s in the
                        // message; value must be a String for the cast.
                        DeviceComposables.noticeRow(imageVector, Strings.text("Couldn't read your router: %s", (String) value), DeviceColors.warning, composer, 384);
                        SectionComposables.bodyText(Strings.text("Showing the devices found by scanning your Wi-Fi instead. Wifi Guard tries the router again in a few minutes."), 0L, composer, 0, 2);
                        // actionOrMonitor is cast to Function0 here and runs only when the retry
                        // button is pressed, not during composition.
                        MaterialComponents.textButton((Function0) actionOrMonitor, layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, 4, 0.0F, 0.0F, 0.0F, 14), false, null, null, null, ComposableSingletons.routerErrorButtonContent, composer, 805306416, 508);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The device in value feeds the headline through DeviceInfoContent with
                        // index 0. actionOrMonitor feeds the navigation slot through
                        // ScanNoticeSection with index 1, which draws an icon button that calls
                        // that action.
                        composition.ComposableLambdaFunction headline = composition.ComposableLambdas.rememberFunction(72804702, new DeviceInfoContent((Device) value, 0), composer);
                        composition.ComposableLambdaFunction navigation = composition.ComposableLambdas.rememberFunction(-1295655908, new ScanNoticeSection((Function0) actionOrMonitor, 1), composer);
                        float defaultValue = TopAppBarDefaultsValues.expandedHeight;
                        // The bar's color takes the background from the current color scheme, read
                        // through composer.consume, so it follows whichever scheme is provided at
                        // this point.
                        material.MaterialTopAppBar.topAppBar(headline, null, navigation, null, 0.0f, null, TopAppBarDefaultsValues.topAppBarColors(material.ColorSchemeColors.background((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0L, 0L, 0L, composer, 0, 30), null, composer, 390, 186);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Device device = (Device) value;
                        // number stays null unless both checks pass: the device is online and it
                        // has at least one session.
                        boolean online = device.isOnline();
                        List sessions = device.sessions;
                        Number number = null;
                        if (online) {
                            // The start time comes from the session returned by
                            // kotlin.collections.CollectionsKt.lastOrNull(sessions). It is used only when the device is online and
                            // that result is non-null, so an offline device gets no "Connected
                            // since" or "Connected for" rows.
                            ConnectionSession session = (ConnectionSession) kotlin.collections.CollectionsKt.lastOrNull(sessions);
                            if (session != null) {
                                number = session.startedAt;
                            }
                        }
                        // Each composer.startReplaceGroup(...) here is matched by composer.endReplaceGroup() after its
                        // conditional block, whether or not the rows inside were emitted.
                        composer.startReplaceGroup(1465452876);
                        // number is the session start in epoch milliseconds. The duration is in
                        // whole seconds by integer division: a start 90,500 ms before now gives
                        // 90500 / 1000 = 90 seconds passed to formatDuration.
                        if (number != null) {
                            long longValue = number.longValue();
                            String text = Strings.text("Connected since");
                            Instant instant = Instant.ofEpochMilli(longValue);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instant, "ofEpochMilli(...)");
                            SectionComposables.infoRow(text, FormatUtils.formatInstant(instant), composer, 0);
                            SectionComposables.infoRow(Strings.text("Connected for"), FormatUtils.formatDuration((System.currentTimeMillis() - longValue) / 1000), composer, 0);
                        }
                        composer.endReplaceGroup();
                        // linkUsage can return null, which leaves the group below empty.
                        RouterLinkUsage links = ((RouterMonitor) actionOrMonitor).linkUsage(device);
                        composer.startReplaceGroup(1465460155);
                        if (links != null) {
                            // The "Connected via" row appears only when linkUsage finds a link for
                            // the device.
                            SectionComposables.infoRow(Strings.text("Connected via"), links.link.name, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // First seen, Last seen and Times connected are emitted for every device,
                        // online or not. The count is the size of sessions, so a device with no
                        // sessions shows 0.
                        String firstSeenLabel = Strings.text("First seen");
                        Instant firstSeen = Instant.ofEpochMilli(device.firstSeen);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstSeen, "ofEpochMilli(...)");
                        SectionComposables.infoRow(firstSeenLabel, FormatUtils.formatInstant(firstSeen), composer, 0);
                        String lastSeenLabel = Strings.text("Last seen");
                        Instant lastSeen = Instant.ofEpochMilli(device.lastSeen);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastSeen, "ofEpochMilli(...)");
                        SectionComposables.infoRow(lastSeenLabel, FormatUtils.formatInstant(lastSeen), composer, 0);
                        SectionComposables.infoRow(Strings.text("Times connected"), String.valueOf(sessions.size()), composer, 0);
                    }
                    return unit;
                }
        }
    }
}
