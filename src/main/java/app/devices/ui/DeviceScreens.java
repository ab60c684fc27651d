/*
 * Compose screens for a single network device. DeviceDetailScreen finds the device by mac, first
 * in routerMonitor.devices() and then in knownDevices. It remembers a dialog flag, a shared dialog
 * value and the editable name, and passes them into a scaffold and, while the flag is set, an
 * alert dialog. DeviceHeader draws the kind icon with a vendor and kind line above a connected or
 * not-connected line. DeviceBlockStatus shows a note when the device is the router, when reading
 * the router fails or when sign-in is missing, and otherwise shows a blocked or allowed status row
 * with an allow or block button. Each composable ORs its change bits, may skip its body, and hands
 * the restart scope a lambda so it can rerun on its own.
 */
package app.devices.ui;

import androidx.compose.ui.Modifier;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ButtonKt;

public abstract class DeviceScreens {
    /**
     * Detail screen for the device matching mac. device can be null when neither devices() nor
     * knownDevices has it, and the content lambdas receive that null.
     */
    public static final void DeviceDetailScreen(app.store.RouterMonitor routerMonitor, String mac, Function0 onBack, Function0 onSettings, Composer composer, int changed) {
        // The group key is fixed for this call site. endRestartGroup at the end closes the group
        // and returns the scope that can rerun this call alone.
        composer.startRestartGroup(-758520098);
        // dirty holds one slot per parameter: 4 or 2 for routerMonitor and 32 or 16 for mac, the
        // higher value meaning changed. onBack and onSettings are not compared here, so their
        // slots come only from the caller's changed bits.
        int dirty = (composer.changedInstance(routerMonitor) ? 4 : 2) | changed | (composer.changed(mac) ? 32 : 16);
        // 1171 is 1024+128+16+2+1. The body is skipped only when the masked value is 1170
        // (2|16|128|1024, bit 1 clear) and composer.getSkipping() is true.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            // Stays null when the loop finds no equal mac, which leads to the knownDevices lookup
            // below.
            Object match = null;
            // The first device in devices() with an equal mac wins, and later duplicates are
            // ignored.
            Iterator it = routerMonitor.devices().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(((app.lorritra.Device) next).mac, mac)) {
                    match = next;
                    break;
                }
            }
            app.lorritra.Device device = (app.lorritra.Device) match;
            // Not in the current list: look it up in the monitor's device map
            if (device == null) {
                device = (app.lorritra.Device) routerMonitor.knownDevices.get(mac);
            }
            // Both states below are created only on first composition, when rememberedValue()
            // still returns the EMPTY marker. Later passes get the same MutableState objects back,
            // so their values survive recomposition.
            composer.startReplaceGroup(1849434622);
            Object rememberedFlag = composer.rememberedValue();
            Object empty = runtime.ComposerConstants.EMPTY;
            if (rememberedFlag == empty) {
                // Starts false, so the alert dialog further down stays closed until this state is
                // set to true.
                rememberedFlag = runtime.Effects.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState showDialog = (MutableState) rememberedFlag;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                // Starts null. The same state object goes to both DeviceDetailContent and
                // DeviceDialogContent, so the two share one value.
                rememberedValue = runtime.Effects.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState dialogValue = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // This equals 32 only when composer.changed(mac) gave 32 and changed adds neither 16 nor 64
            // to that slot.
            boolean macChanged = (dirty & 112) == 32;
            Object rememberedName = composer.rememberedValue();
            // The name state is rebuilt on first composition and whenever mac changed, which
            // resets the text when the screen moves to another device. If only the device object
            // changed, for example a new customName under the same mac, the edited text is kept.
            if (macChanged || rememberedName == empty) {
                String deviceName;
                // A null device and a null customName both give an empty starting text; otherwise
                // the field opens with the stored custom name.
                if (device == null || (deviceName = device.customName) == null) {
                    deviceName = "";
                }
                rememberedName = runtime.Effects.mutableStateOf(deviceName);
                composer.updateRememberedValue(rememberedName);
            }
            MutableState nameText = (MutableState) rememberedName;
            composer.endReplaceGroup();
            // RouterInfoSection gets device and onBack. DeviceDetailContent gets onSettings, the
            // three states, device, routerMonitor and mac. Each is wrapped by rememberFunction
            // under its own fixed key, and the background color is read from the current
            // ColorScheme through composer.consume.
            material.MaterialScaffold.scaffold(null, composition.ComposableLambdas.rememberFunction(740180898, new app.devices.RouterInfoSection(1, device, onBack), composer), null, null, null, 0, material.ColorSchemeColors.background((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, composition.ComposableLambdas.rememberFunction(1813911661, new app.devices.DeviceDetailContent(onSettings, nameText, showDialog, dialogValue, device, routerMonitor, mac), composer), composer, 805306416, 445);
            // Both conditions are needed: with device null the dialog is not composed even when
            // showDialog is true, so its content lambdas here are never built with a null device.
            if (((Boolean) showDialog.getValue()).booleanValue() && device != null) {
                composer.startReplaceGroup(5004770);
                Object rememberedDismiss = composer.rememberedValue();
                // Built once and never rebuilt, because it captures only showDialog, which is
                // itself remembered and keeps its identity.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new app.devices.ActionCallback(showDialog, 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                composer.endReplaceGroup();
                // The dialog is built from the remembered callback, scanOnlyHeader,
                // DialogButtonContent over showDialog, DeviceInfoContent over device, and
                // DeviceDialogContent over routerMonitor, device and both states.
                material.MaterialComponents.alertDialog((Function0) rememberedDismiss, app.devices.OnboardingComposables.scanOnlyHeader, null, composition.ComposableLambdas.rememberFunction(2048353967, new app.devices.DialogButtonContent(showDialog, 1), composer), null, composition.ComposableLambdas.rememberFunction(1507924461, new app.devices.DeviceInfoContent(device, 5), composer), composition.ComposableLambdas.rememberFunction(-909773940, new app.devices.DeviceDialogContent(routerMonitor, device, showDialog, dialogValue), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
        } else {
            // Nothing changed and the composer allows skipping, so the group's earlier output is
            // reused as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the four arguments and the original changed value, not
            // dirty. DeviceBlockStatus builds the same class with 1 as its last argument instead
            // of 0.
            scope.updateScope(new app.devices.DeviceHeaderContent(routerMonitor, mac, onBack, onSettings, changed, 0));
        }
    }

    /**
     * Writes value into flag; composables that read flag's value recompose after the change.
     */
    public static final void setFlag(MutableState flag, boolean value) {
        flag.setValue(value);
    }

    /**
     * Draws a padded row: the kind icon, then a text column with the vendor and kind line above a
     * status row. device is dereferenced without a null check, so callers must pass a non-null
     * device.
     */
    public static final void DeviceHeader(app.lorritra.Device device, Composer composer, int changed) {
        composer.startRestartGroup(-1568196660);
        // After masking with 3, device's 4 drops out. The body can be skipped only when the result
        // is 2 (bit 1 clear, bit 2 set) and composer.getSkipping() is true.
        if ((3 & (changed | (composer.changedInstance(device) ? 4 : 2))) != 2 || !composer.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // The same 16 is used as the row padding and as the gap between the icon and the text
            // column.
            float spacing = 16;
            Modifier paddedModifier = layout.Paddings.padding(modifier, spacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(layout.Spacing.spacedBy(spacing), centerVertically, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = app.node.NodeSetters.constructor;
            // Every layout node here follows the same order. It starts a reusable node, creates it
            // while inserting or reuses the existing one, sets the measure policy, locals, key
            // hash and modifier, composes its children, and then calls endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(app.node.NodeSetters.setPolicy, composer, rowPolicy);
            runtime.NodeUpdater.set(app.node.NodeSetters.setLocals, composer, rowLocals);
            Function2 setHash = app.node.NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, so an unchanged node keeps its value without a rewrite.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                app.support.KeyHashUpdater.update(rowHash, composer, rowHash, setHash);
            }
            runtime.NodeUpdater.set(app.node.NodeSetters.setModifier, composer, rowModifier);
            // The icon comes from the device kind and is drawn 40 square in the scheme's primary
            // color.
            ImageVector kindIcon = app.devices.DeviceIcons.iconFor(device.getKind());
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            long primaryColor = material.ColorSchemeColors.primary((ColorScheme) composer.consume(colorSchemeLocal));
            Modifier kindIconModifier = layout.Sizes.size(modifier, 40);
            material.MaterialIcon.icon(kindIcon, null, kindIconModifier, primaryColor, composer, 432, 0);
            // The text column stacks from the top with start alignment and takes the plain
            // modifier.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(app.node.NodeSetters.setPolicy, composer, columnPolicy);
            runtime.NodeUpdater.set(app.node.NodeSetters.setLocals, composer, columnLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                app.support.KeyHashUpdater.update(columnHash, composer, columnHash, setHash);
            }
            runtime.NodeUpdater.set(app.node.NodeSetters.setModifier, composer, columnModifier);
            // Reads as the vendor, a middle dot and the kind label, for example "Vendor · Phone",
            // in the onSurfaceVariant color.
            material.MaterialText.text(device.getVendorName() + " \u00b7 " + device.kindLabel(), null, material.ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            // The dot and the status text sit 6 apart and are centered vertically.
            MeasurePolicy statusRowPolicy = RowKt.rowMeasurePolicy(layout.Spacing.spacedBy(6), centerVertically, composer, 54);
            int statusRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap statusRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier statusRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(app.node.NodeSetters.setPolicy, composer, statusRowPolicy);
            runtime.NodeUpdater.set(app.node.NodeSetters.setLocals, composer, statusRowLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(statusRowHash))) {
                app.support.KeyHashUpdater.update(statusRowHash, composer, statusRowHash, setHash);
            }
            runtime.NodeUpdater.set(app.node.NodeSetters.setModifier, composer, statusRowModifier);
            // Built on first use and stored in app.components.CircleIcon.cached, so later headers reuse the same vector.
            ImageVector circleIcon = app.components.CircleIcon.cached;
            if (circleIcon == null) {
                vector.VectorBuilder iconBuilder = new vector.VectorBuilder("Filled.Circle", false);
                int defaultFillType = vector.VectorDefaults.fillType;
                graphics.SolidFill fill = new graphics.SolidFill(graphics.Colors.BLACK);
                ArrayList pathNodes = new ArrayList(32);
                // The nodes trace a circle of radius 10 centered at (12,12). They run from the top
                // point (12,2) to the left (2,12), then to the bottom, the right and back to the
                // top, and then close.
                pathNodes.add(new app.vector.MoveNode(12.0f, 2.0f));
                pathNodes.add(new app.vector.CurveNode(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f));
                pathNodes.add(new app.vector.RelativeReflectiveCurveNode(4.47f, 10.0f, 10.0f, 10.0f));
                pathNodes.add(new app.vector.RelativeReflectiveCurveNode(10.0f, -4.47f, 10.0f, -10.0f));
                pathNodes.add(new app.vector.ReflectiveCurveNode(17.53f, 2.0f, 12.0f, 2.0f));
                pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                vector.VectorBuilder.addPath(iconBuilder, pathNodes, fill);
                circleIcon = iconBuilder.build();
                app.components.CircleIcon.cached = circleIcon;
            }
            composer.startReplaceGroup(267086822);
            long dotColor = app.devices.DeviceIcons.connectedColor;
            // isOnline() true is shown as connected: the dot and the text use connectedColor
            // and the text reads "Connected". Otherwise scheme colors and "Not connected" are
            // used.
            if (!device.isOnline()) {
                dotColor = material.ColorSchemeColors.outline((ColorScheme) composer.consume(colorSchemeLocal));
            }
            composer.endReplaceGroup();
            // The dot is 8 square, tinted with the color chosen above.
            material.MaterialIcon.icon(circleIcon, null, layout.Sizes.size(modifier, 8), dotColor, composer, 432, 0);
            String statusText = device.isOnline() ? Strings.get("Connected") : Strings.get("Not connected");
            // The status line uses the bodySmall style of the current Typography, while the line
            // above passes no style.
            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            composer.startReplaceGroup(267094671);
            long statusTextColor = device.isOnline() ? app.devices.DeviceIcons.connectedColor : material.ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal));
            composer.endReplaceGroup();
            material.MaterialText.text(statusText, null, statusTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            // The three endNode calls close the status row, the text column and the outer row,
            // innermost first, matching the three startReusableNode calls above.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RecomposeAction keeps the caller's changed bits and device so this header can rerun
            // alone.
            scope.updateScope(new app.actions.RecomposeAction(changed, 3, device));
        }
    }

    /**
     * Shows either one of three notes or a status row with a block or allow button for device.
     * routerMonitor supplies the error, the sign-in state, the pending and blocked sets, and the
     * block details.
     */
    public static final void DeviceBlockStatus(app.store.RouterMonitor routerMonitor, app.lorritra.Device device, Function0 onBlock, Function0 onSettings, Composer composer, int changed) {
        composer.startRestartGroup(195849533);
        // onBlock gets no changedInstance check, so its slot is taken only from changed; device
        // and onSettings are compared by instance.
        int dirty = (composer.changedInstance(device) ? 32 : 16) | ((composer.changedInstance(onSettings) ? 2048 : 1024) | (composer.changedInstance(routerMonitor) ? 4 : 2) | changed);
        // Skippable only at 1170 = 1024+128+16+2: onSettings 1024, 128 from changed, device 16,
        // routerMonitor 2, with composer.getSkipping() true.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            String routerError = routerMonitor.getErrorMessage();
            // The checks run in a fixed order: router device, then router error, then
            // shouldScan(). A router device therefore gets its note even when routerError is set,
            // and the status row appears only when all three checks fail.
            if (device.isRouter) {
                composer.startReplaceGroup(-767153700);
                NoteTexts.Note(Strings.get("This is the router."), 0L, composer, 0, 2);
                composer.endReplaceGroup();
            } else if (routerError != null) {
                composer.startReplaceGroup(-767151702);
                // routerError fills the %s, so a message "timeout" reads "...block or allow this
                // device: timeout It tries again in a few minutes."
                NoteTexts.Note(Strings.get("Wifi Guard can't read your router right now, so it can't block or allow this device: %s It tries again in a few minutes.", routerError), 0L, composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                boolean needsSignIn = routerMonitor.shouldScan();
                Modifier.Companion modifier = Modifier.Companion;
                // In this branch only the note and a text button calling onSettings are shown;
                // there is no status row and no block button.
                if (needsSignIn) {
                    composer.startReplaceGroup(1988273097);
                    NoteTexts.Note(Strings.get("Blocking needs your router's sign-in. Add it in Settings to block or allow this device's internet."), 0L, composer, 0, 2);
                    // (dirty >> 9) & 14 moves the onSettings slot down to the first-parameter
                    // position. 2048 becomes 4 (changed) and 1024 becomes 2, so textButton learns
                    // whether onSettings changed.
                    material.MaterialComponents.textButton(onSettings, layout.Paddings.padding(modifier, 4, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, app.devices.OnboardingComposables.demoFooter, composer, ((dirty >> 9) & 14) | 805306416, 508);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1988588925);
                    // pending and blockedMacs are both looked up by the device mac on each
                    // composition.
                    Set pending = routerMonitor.getPending();
                    String mac = device.mac;
                    // busy, meaning mac is in pending, disables both action buttons and adds a
                    // spinner to the status row.
                    boolean busy = pending.contains(mac);
                    boolean blocked = ((Set) routerMonitor.blockedMacs.getValue()).contains(mac);
                    Modifier fillWidth = layout.Sizes.fillMaxWidth;
                    // The row fills the width with padding 16 and 10 and centers its children
                    // vertically.
                    Modifier paddedModifier = layout.Paddings.padding(fillWidth, 16, 10);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = app.node.NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.NodeUpdater.set(app.node.NodeSetters.setPolicy, composer, rowPolicy);
                    runtime.NodeUpdater.set(app.node.NodeSetters.setLocals, composer, rowLocals);
                    Function2 setHash = app.node.NodeSetters.setKeyHash;
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                        app.support.KeyHashUpdater.update(rowHash, composer, rowHash, setHash);
                    }
                    runtime.NodeUpdater.set(app.node.NodeSetters.setModifier, composer, rowModifier);
                    if (blocked) {
                        composer.startReplaceGroup(2134769065);
                        // The text depends on blockExpiry. With null it is just "Blocked". With a
                        // time it is "Blocked until <time>", or "Blocked by schedule until <time>"
                        // only when blocks has a PhoneBlock for mac with scheduled true.
                        Instant blockedUntil = routerMonitor.blockExpiry(mac);
                        String statusText;
                        if (blockedUntil != null) {
                            app.store.PhoneBlock phoneBlock = (app.store.PhoneBlock) routerMonitor.blocks.get(mac);
                            statusText = (phoneBlock == null || !phoneBlock.scheduled) ? Strings.get("Blocked until %s", app.lorritra.FormatUtils.formatTimestamp(blockedUntil)) : Strings.get("Blocked by schedule until %s", app.lorritra.FormatUtils.formatTimestamp(blockedUntil));
                        } else {
                            statusText = Strings.get("Blocked");
                        }
                        // Cached on first use in app.components.BlockIcon.cached, like the circle icon in the header.
                        ImageVector blockIcon = app.components.BlockIcon.cached;
                        if (blockIcon == null) {
                            vector.VectorBuilder iconBuilder = new vector.VectorBuilder("Filled.Block", false);
                            int defaultFillType = vector.VectorDefaults.fillType;
                            graphics.SolidFill fill = new graphics.SolidFill(graphics.Colors.BLACK);
                            // Three closed subpaths: a circle of radius 10 centered at (12,12),
                            // then two inner regions on either side of a diagonal, each closed
                            // before the next moveTo.
                            paths.PathRecorder pathBuilder = new paths.PathRecorder(2);
                            pathBuilder.moveTo(12.0f, 2.0f);
                            pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                            pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                            pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(4.0f, 12.0f);
                            pathBuilder.curveToRelative(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                            pathBuilder.curveToRelative(1.85f, 0.0f, 3.55f, 0.63f, 4.9f, 1.69f);
                            pathBuilder.lineTo(5.69f, 16.9f);
                            pathBuilder.curveTo(4.63f, 15.55f, 4.0f, 13.85f, 4.0f, 12.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(12.0f, 20.0f);
                            pathBuilder.curveToRelative(-1.85f, 0.0f, -3.55f, -0.63f, -4.9f, -1.69f);
                            pathBuilder.lineTo(18.31f, 7.1f);
                            pathBuilder.curveTo(19.37f, 8.45f, 20.0f, 10.15f, 20.0f, 12.0f);
                            pathBuilder.curveToRelative(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f);
                            pathBuilder.close();
                            vector.VectorBuilder.addPath(iconBuilder, pathBuilder.nodes, fill);
                            blockIcon = iconBuilder.build();
                            app.components.BlockIcon.cached = blockIcon;
                        }
                        ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                        // The icon and the text both use the error color. The text takes the rest
                        // of the row through weight 1 with fill true.
                        long iconColor = material.ColorSchemeColors.error((ColorScheme) composer.consume(colorSchemeLocal));
                        Modifier iconModifier = layout.Sizes.size(modifier, 20);
                        material.MaterialIcon.icon(blockIcon, null, iconModifier, iconColor, composer, 432, 0);
                        long textColor = material.ColorSchemeColors.error((ColorScheme) composer.consume(colorSchemeLocal));
                        material.MaterialText.text(statusText, RowScopeInstance.INSTANCE.weight(layout.Paddings.padding(modifier, 8, 0.0f, 0.0f, 0.0f, 14), 1.0f, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2135244450);
                        // An allowed device shows a check icon and "Allowed" in connectedColor, at
                        // the same size 20 as the block icon.
                        ImageVector allowedIcon = app.components.CheckCircleIcon.get();
                        long allowedColor = app.devices.DeviceIcons.connectedColor;
                        Modifier iconModifier = layout.Sizes.size(modifier, 20);
                        material.MaterialIcon.icon(allowedIcon, null, iconModifier, allowedColor, composer, 3504, 0);
                        material.MaterialText.text(Strings.get("Allowed"), RowScopeInstance.INSTANCE.weight(layout.Paddings.padding(modifier, 8, 0.0f, 0.0f, 0.0f, 14), 1.0f, true), allowedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131064);
                        composer.endReplaceGroup();
                    }
                    // The group opens whether busy or not, and the spinner, 18 square, is composed
                    // only while busy.
                    composer.startReplaceGroup(-1178039323);
                    if (busy) {
                        material.MaterialProgressIndicator.circular(layout.Sizes.size(modifier, 18), 0L, 2, 0L, 0, composer, 390, 26);
                    }
                    composer.endReplaceGroup();
                    // Closes the status row, so the button below is laid out outside it.
                    composer.endNode();
                    if (blocked) {
                        composer.startReplaceGroup(1989645963);
                        boolean enabled = !busy;
                        Modifier buttonModifier = layout.Paddings.padding(fillWidth, 16, 0.0f, 2);
                        composer.startReplaceGroup(-1633490746);
                        // The non-short-circuit | runs both changedInstance calls every time,
                        // keeping the slot reads in a fixed order. The stored action is replaced
                        // when routerMonitor or device changed, since DeviceAction captures both.
                        boolean inputsChanged = composer.changedInstance(routerMonitor) | composer.changedInstance(device);
                        Object rememberedAction = composer.rememberedValue();
                        if (inputsChanged || rememberedAction == runtime.ComposerConstants.EMPTY) {
                            rememberedAction = new app.actions.DeviceAction(2, routerMonitor, device);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Function0 onAllow = (Function0) rememberedAction;
                        composer.endReplaceGroup();
                        // The allow button is enabled only while no change for this mac is
                        // pending.
                        material.MaterialComponents.button(onAllow, buttonModifier, enabled, null, null, null, null, null, app.devices.OnboardingComposables.demoHeader, composer, 805306416, 504);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1989839713);
                        Modifier buttonModifier = layout.Paddings.padding(fillWidth, 16, 0.0f, 2);
                        PaddingValues buttonDefault = material.ButtonDefaultsValues.contentPadding;
                        ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                        long contentColor = material.ColorSchemeColors.error((ColorScheme) composer.consume(colorSchemeLocal));
                        long baseColor = graphics.Colors.UNSPECIFIED;
                        // onBlock is passed directly, not remembered. The error color is the
                        // second color argument and the rest are UNSPECIFIED, and the button is
                        // disabled while busy.
                        ButtonKt.OutlinedButton(onBlock, buttonModifier, !busy, null, material.ButtonDefaultsValues.outlinedButtonColors(baseColor, contentColor, baseColor, baseColor, composer, 0), null, null, null, null, app.devices.OnboardingComposables.blockButtonLabel, composer, 805306422, 488);
                        composer.endReplaceGroup();
                    }
                    // When actionError holds a message, it appears as an error-colored note below
                    // the button; null shows nothing.
                    String actionMessage = (String) routerMonitor.actionError.getValue();
                    composer.startReplaceGroup(-767085682);
                    if (actionMessage != null) {
                        NoteTexts.Note(actionMessage, material.ColorSchemeColors.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    // This warning shows for blocked and allowed devices alike, whenever
                    // usesPrivateAddress() is true.
                    if (device.usesPrivateAddress()) {
                        NoteTexts.Note(Strings.get("This device uses a private Wi-Fi address. If that address changes, the block won't follow it."), app.devices.DeviceIcons.cautionColor, composer, 48, 0);
                    }
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Same restart class as in DeviceDetailScreen, built here with this function's four
            // arguments and 1 as its last argument.
            scope.updateScope(new app.devices.DeviceHeaderContent(routerMonitor, device, onBlock, onSettings, changed, 1));
        }
    }
}
