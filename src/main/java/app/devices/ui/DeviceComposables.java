/*
 * Builds the Compose UI for a router's device list: a searchable screen, one row per device, a
 * per-link traffic summary and a simple icon-and-label row. DeviceListScreen reads devices from
 * the shared RouterMonitor, filters them by the saved search query and splits them into online and
 * offline lists. It hands those lists, the query state, a composition-bound coroutine scope and
 * the callbacks to DeviceScreenContent inside a MaterialScaffold. DeviceRow and showBlockedStatus
 * query the same RouterMonitor for blocked MACs, pending MACs, block expiry and link usage. Every
 * function compares its parameters to set dirty bits, skips when nothing changed, otherwise emits
 * nested layout nodes, and finally registers a lambda that lets the runtime rerun it alone.
 */
package app.devices.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lorritra.ConnectionSession;
import app.lorritra.Device;
import app.lorritra.FormatUtils;
import app.devices.DeviceIcons;
import app.devices.ActionRows;
import app.devices.DeviceScreenContent;
import app.devices.DeviceTopBar;
import app.devices.FirstRunCheck;
import app.devices.HeaderContent;
import app.devices.TextContent;
import app.devices.ScheduleComposableWrapper;
import app.runtime.CableIconCache;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import app.runtime.WifiIconCache;
import app.store.RouterMonitor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import defaults.InitialValueFactory;
import app.text.FontWeights;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import graphics.SolidFill;
import app.layout.Arrangements;
import androidx.compose.foundation.layout.ColumnKt;
import layout.RowMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowWeight;
import layout.SpacedArrangement;
import androidx.compose.foundation.layout.Arrangement;
import material.ColorPalette;
import material.ColorPaletteLocals;
import material.MaterialIcon;
import material.MaterialProgressIndicator;
import material.MaterialScaffold;
import material.TextWidget;
import material.TypographyLocals;
import material.TypographyScale;
import androidx.compose.ui.node.ComposeUiNode;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import paths.PathRecorder;
import router.RouterLink;
import router.RouterLinkUsage;
import runtime.ComposerConstants;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Effects;
import androidx.compose.runtime.saveable.Saver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import overview.RouterTrafficContent;
import shape.CornerShapes;
import shape.PercentCorner;
import shape.RoundedShape;
import kotlin.text.StringsKt;
import app.support.KeyHashUpdater;
import text.TextStyleData;
import app.modifier.Alignments;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import validation.ArgumentErrors;
import vector.VectorBuilder;
import vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Static holder of composable functions; each takes a Composer and a changed bitmask as its last
 * two arguments, per the Compose calling convention, so each must be called from inside a
 * composition.
 */
public abstract class DeviceComposables {
    // Row with a tinted icon followed by a label
    public static final void IconLabelRow(ImageVector icon, String label, long tint, Composer composer, int changed) {
        // The fixed restart group key identifies this call site's group, and the group lets the
        // runtime rerun IconLabelRow by itself through the scope registered after endRestartGroup.
        composer.startRestartGroup(202167215);
        // Each parameter owns a 3-bit slot in the dirty mask: icon at bits 1-3, label at 4-6 and
        // tint at 7-9. A value of 2, 16 or 128 means that slot is unchanged, and 4, 32 or 256
        // means it changed.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16);
        // Tint is compared here only when the caller left its slot empty (mask 0x180 is zero).
        // Otherwise the caller's own changed bits for tint are kept as they are.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changed(tint) ? 256 : 128) : dirty;
        // Worked example: with nothing changed the mask is 2|16|128 = 146, and 146 & 0x93 = 146,
        // so the whole body is skipped. If only the label changed it becomes 2|32|128 = 162, and
        // 162 & 0x93 = 130, so the row recomposes.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            Modifier modifier = Modifier.Companion;
            Modifier padded = layout.Paddings.padding(modifier, 16, 10);
            Arrangement.Horizontal start = Arrangements.start;
            // A horizontal row with 12 units between children, top-aligned.
            MeasurePolicy rowPolicy = RowMeasure.policy(new SpacedArrangement(12), Alignments.top, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            // The node is created on first composition and reused on recomposition. The setters
            // below must run in this order, between startReusableNode and endNode: measure policy,
            // locals, key hash, modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(NodeSetters.setPolicy, composer, rowPolicy);
            runtime.NodeUpdater.set(NodeSetters.setLocals, composer, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The compound key hash is written only for a new node, or when it differs from the
            // remembered one. This avoids a redundant update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            // The icon is 20 units square. Its flags keep the icon's slot (dirtyAll & 0xe), mark
            // the null description and the size modifier as static (0x1b0), and shift tint from
            // bits 7-9 up to bits 10-12, its fourth-parameter slot in the icon call.
            MaterialIcon.icon(icon, null, layout.Sizes.size(modifier, 20), tint, composer,
                    dirtyAll & 0xe | 0x1b0 | dirtyAll << 3 & 0x1c00, 0);
            // The label's slot is shifted down from bits 4-6 to bits 1-3, because the label is the
            // text call's first parameter. Tint stays at bits 7-9, which is the text call's third
            // parameter, its color.
            TextWidget.text(label, null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypographyScale) composer.consume(TypographyLocals.localTypography)).bodyMedium, composer,
                    dirtyAll >> 3 & 0xe | dirtyAll & 0x380, 0, 65530);
            // Closes the row node opened by startReusableNode above.
            composer.endNode();
        }
        // endRestartGroup returns null when nothing was recorded that could trigger a rerun.
        // Otherwise TextContent is given the same arguments and the caller's original changed
        // flags so that a rerun can repeat this call.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TextContent(icon, label, tint, changed));
        }
    }

    /**
     * Top-level screen that filters the monitor's devices and lays them out, with a search bar, a
     * traffic panel and online and offline sections, inside a scaffold.
     */
    public static final void DeviceListScreen(final RouterMonitor routerMonitor, final Function1 onOpen, final Function0 onSettings, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        Intrinsics.checkNotNullParameter(onSettings, "onSettings");
        composer.startRestartGroup(45540034);
        // Only routerMonitor is compared here. onOpen and onSettings contribute only the bits the
        // caller supplied in changed, so a skip also needs the caller to mark bits 4 and 7 as
        // unchanged. Worked example: 2 | 16 | 128 gives 146.
        if (((changed | (composer.changedInstance(routerMonitor) ? 4 : 2)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The Android context is read from the composition locals; it is used only to build
            // the FirstRunCheck effect.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A coroutine scope is remembered once per composition of this screen. Its holder
            // belongs to the composition, and the scope is passed to DeviceScreenContent for its
            // background work.
            Object scopeHolder = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (scopeHolder == empty) {
                scopeHolder = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope taskScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            Object[] queryInputs = new Object[0];
            // The replace group wraps the remember, so the InitialValueFactory is created only on
            // first composition and then reused as the saveable initializer.
            composer.startReplaceGroup(1849434622);
            Object queryInit = composer.rememberedValue();
            if (queryInit == empty) {
                queryInit = new InitialValueFactory(10);
                composer.updateRememberedValue(queryInit);
            }
            Function0 queryFactory = (Function0) queryInit;
            composer.endReplaceGroup();
            // The query text and the search toggle go through rememberSaveable with an empty input
            // array. Their initial values come from the remembered InitialValueFactory instances
            // (10 for the query, 11 for the toggle). The refreshing flag below is plain remembered
            // state and starts false.
            MutableState query = (MutableState) RememberSaveableKt.rememberSaveable(queryInputs, (Saver<Object, ?>) null, null, (Function0<Object>) queryFactory, composer, 3072, 6);
            Object[] searchInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object searchInit = composer.rememberedValue();
            if (searchInit == empty) {
                searchInit = new InitialValueFactory(11);
                composer.updateRememberedValue(searchInit);
            }
            Function0 searchFactory = (Function0) searchInit;
            composer.endReplaceGroup();
            MutableState searchActive = (MutableState) RememberSaveableKt.rememberSaveable(searchInputs, (Saver<Object, ?>) null, null, (Function0<Object>) searchFactory, composer, 3072, 6);
            // Unlike the query and the toggle, refreshing goes through plain remember rather than
            // rememberSaveable, so it is not restored when the screen's saved state is restored.
            composer.startReplaceGroup(1849434622);
            Object refreshingState = composer.rememberedValue();
            if (refreshingState == empty) {
                refreshingState = Effects.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(refreshingState);
            }
            MutableState refreshing = (MutableState) refreshingState;
            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1746271574);
            // The two changedInstance results are joined with a non-short-circuit | on purpose.
            // Each call consumes a composer slot, so both must run on every pass to keep the slots
            // aligned.
            boolean inputsChanged = composer.changedInstance(context) | composer.changedInstance(routerMonitor);
            Object firstRunCheck = composer.rememberedValue();
            // The first-run effect lambda is rebuilt only when the context or the monitor instance
            // changes. Otherwise the remembered one is reused.
            if (inputsChanged || firstRunCheck == empty) {
                firstRunCheck = new FirstRunCheck(context, routerMonitor, onSettings, null);
                composer.updateRememberedValue(firstRunCheck);
            }
            Function2 effect = (Function2) firstRunCheck;
            composer.endReplaceGroup();
            // The effect is launched with Unit as its key, not with the lambda's inputs.
            Effects.launchedEffect(effect, composer, unit);
            Iterable devices;
            // A blank query, including one made only of spaces, shows every device unfiltered.
            if (StringsKt.isBlank((String) query.getValue())) {
                devices = routerMonitor.devices();
            }
            else {
                // Keep devices where any text field contains the trimmed query, ignoring case
                Iterable allDevices = routerMonitor.devices();
                ArrayList matches = new ArrayList<>();
                for (Object element : allDevices) {
                    Device device = (Device) element;
                    String name = device.displayName();
                    String vendor = device.vendor();
                    String connectionType = device.connectionType();
                    String hostname = device.hostname;
                    // A null hostname is replaced with an empty string before matching. The ip and
                    // mac fields are passed in as read from the device.
                    if (hostname == null) {
                        hostname = "";
                    }
                    String[] fields = new String[6];
                    fields[0] = name;
                    fields[1] = vendor;
                    fields[2] = connectionType;
                    String ip = device.ip;
                    String mac = device.mac;
                    fields[3] = ip;
                    fields[4] = mac;
                    fields[5] = hostname;
                    List fieldList = CollectionsKt.listOf(fields);
                    if (fieldList.isEmpty()) {
                        continue;
                    }
                    Iterator iterator = fieldList.iterator();
                    while (iterator.hasNext()) {
                        // The query is trimmed and compared case-insensitively against each field
                        // in turn. The first hit adds the device and breaks out of the loop, so a
                        // device matching several fields is added once. Worked example: a query of
                        // " tv " becomes "tv" and matches a display name "Living Room TV".
                        if (StringsKt.contains((String) iterator.next(), StringsKt.trim((String) query.getValue()).toString(), true)) {
                            matches.add(element);
                            break;
                        }
                    }
                }
                devices = matches;
            }
            // Two passes split the filtered devices by isOnline into online and offline lists,
            // each keeping the source order.
            ArrayList online = new ArrayList<>();
            for (Object element : devices) {
                if (((Device) element).isOnline()) {
                    online.add(element);
                }
            }
            ArrayList offline = new ArrayList<>();
            for (Object element : devices) {
                if (!((Device) element).isOnline()) {
                    offline.add(element);
                }
            }
            // The scaffold gets the top bar, a second slot with RouterTrafficContent, the palette
            // background and the main content. Each slot lambda is stored under its own fixed key
            // via ComposableLambdas.remember. The content receives the coroutine scope, the three
            // state holders, both device lists and the callbacks.
            MaterialScaffold.scaffold(null, ComposableLambdas.remember(-739369346,
                    new DeviceTopBar(routerMonitor, searchActive, query, onSettings), composer),
                    ComposableLambdas.remember(1745694365, new RouterTrafficContent(routerMonitor, 2), composer), null, null,
                    0, ((ColorPalette) composer.consume(ColorPaletteLocals.localColors)).background, 0L, null,
                    ComposableLambdas.remember(-1813454061, new DeviceScreenContent(taskScope, routerMonitor, refreshing, searchActive, query, onSettings, online, onOpen, offline), composer),
                    composer, 805306800, 441);
        }
        // On restart, ActionRows reruns the screen with the same monitor, callbacks and changed
        // flags. DeviceRow registers the same type with a last argument of 1 instead of 0.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ActionRows(routerMonitor, onOpen, onSettings, changed, 0));
        }
    }

    /**
     * One device line: a kind icon whose tint shows blocked or online state, a name with a status
     * badge, vendor and connection details, the link name, the IP address and the current session
     * duration.
     */
    public static final void DeviceRow(final RouterMonitor routerMonitor, final Device device, final Function0 onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(device, "d");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(12363507);
        // All three parameters are compared by instance. The row skips only when each is
        // unchanged, giving 2|16|128 = 146 under mask 0x93.
        int dirty = changed | (composer.changedInstance(routerMonitor) ? 4 : 2) | (composer.changedInstance(device) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            String mac = device.mac;
            Intrinsics.checkNotNullParameter(mac, "mac");
            // A device counts as blocked when its MAC is in the monitor's blockedMacs set. This
            // flag drives only the icon tint here; showBlockedStatus checks the set again for the
            // badge.
            boolean contains = ((Set) routerMonitor.blockedMacs.getValue()).contains(mac);
            Modifier modifier = Modifier.Companion;
            // The whole full-width row is clickable with onClick and padded 16 by 10, so a tap
            // anywhere on the line opens the device.
            Modifier rowModifier = layout.Paddings.padding(ui.Modifiers.clickable(layout.Sizes.fillMaxWidth,
                    null, onClick, 7), 16, 10);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            Arrangement.Horizontal start = Arrangements.start;
            // The outer row spaces its three children 14 units apart and centers them vertically.
            MeasurePolicy rowPolicy = RowMeasure.policy(new SpacedArrangement(14), centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setPolicy;
            runtime.NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            runtime.NodeUpdater.set(setLocals, composer, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            runtime.NodeUpdater.set(setModifier, composer, materialized);
            // The icon is chosen from the device kind and drawn 28 units square.
            ImageVector icon = DeviceIcons.iconFor(device.kind());
            Modifier iconSize = layout.Sizes.size(modifier, 28);
            long tint;
            // The tint has a fixed precedence: blocked gives the error color, otherwise online
            // gives DeviceIcons.onlineTint, otherwise onSurfaceVariant. A blocked online device is
            // therefore drawn in the error color. Each branch has its own replace group key, so
            // switching branches swaps groups cleanly.
            if (contains) {
                composer.startReplaceGroup(-64876044);
                tint = ((ColorPalette) composer.consume(ColorPaletteLocals.localColors)).error;
                composer.endReplaceGroup();
            }
            else if (device.isOnline()) {
                composer.startReplaceGroup(-64875180);
                composer.endReplaceGroup();
                tint = DeviceIcons.onlineTint;
            }
            else {
                composer.startReplaceGroup(-64873985);
                tint = ((ColorPalette) composer.consume(ColorPaletteLocals.localColors)).onSurfaceVariant;
                composer.endReplaceGroup();
            }
            MaterialIcon.icon(icon, null, iconSize, tint, composer, 432, 0);
            // The middle column has weight 1, so it takes the width left after the icon and the
            // end column are measured.
            Modifier weighted = RowWeight.weight(modifier, 1.0F);
            Arrangement.Vertical top = Arrangements.top;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignments.start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            runtime.NodeUpdater.set(setLocals, composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            runtime.NodeUpdater.set(setModifier, composer, columnMaterialized);
            // The name row puts the display name and the status badge side by side, 6 units apart.
            MeasurePolicy nameRowPolicy = RowMeasure.policy(new SpacedArrangement(6), centerVertically, composer, 54);
            int nameRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(setMeasurePolicy, composer, nameRowPolicy);
            runtime.NodeUpdater.set(setLocals, composer, nameRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), nameRowKeyHash)) {
                KeyHashUpdater.update(nameRowKeyHash, composer, nameRowKeyHash, setKeyHash);
            }
            runtime.NodeUpdater.set(setModifier, composer, nameRowMaterialized);
            String name = device.displayName();
            FontWeights titleWeight = FontWeights.medium;
            // The weight of 1.0 passes the positive check and is below Float.MAX_VALUE, so it is
            // used as is, without fill. The name is then measured after the badge, and the badge
            // keeps its natural width.
            if (!(1.0F > 0.0)) {
                ArgumentErrors.raise("invalid weight; must be greater than zero");
            }
            TextWidget.text(name, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false), 0L, 0L, titleWeight,
                    0L, null, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120796);
            // dirty & 0x7e passes the bits for routerMonitor and device (bits 1-6) unchanged,
            // because showBlockedStatus takes the same two parameters in the same order.
            showBlockedStatus(routerMonitor, device, composer, dirty & 0x7e);
            // Closes the name row. The following texts go into the middle column.
            composer.endNode();
            // The details line is the vendor and the connection type joined by a middle dot, for
            // example "Acme · Wi-Fi".
            String details = device.vendor() + " \u00b7 " + device.connectionType();
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyleData smallStyle = ((TypographyScale) composer.consume(typographyLocal)).bodySmall;
            CompositionLocal colorsLocal = ColorPaletteLocals.localColors;
            TextWidget.text(details, null, ((ColorPalette) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    smallStyle, composer, 0, 3072, 57338);
            // When the monitor reports no link usage for the device, the link-name line is left
            // out. The replace group around it keeps the slot layout stable when that changes.
            RouterLinkUsage usage = routerMonitor.linkUsage(device);
            composer.startReplaceGroup(-1218485191);
            if (usage != null) {
                String linkName = usage.link.name;
                TextStyleData labelStyle = ((TypographyScale) composer.consume(typographyLocal)).labelSmall;
                TextWidget.text(linkName, null, ((ColorPalette) composer.consume(colorsLocal)).outline, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                        labelStyle, composer, 0, 3072, 57338);
            }
            composer.endReplaceGroup();
            // Closes the middle column. The next column is aligned to the end, the right edge in
            // left-to-right layouts.
            composer.endNode();
            MeasurePolicy endColumnPolicy = ColumnKt.columnMeasurePolicy(top, Alignments.end, composer, 48);
            int endColumnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap endColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier endColumnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(setMeasurePolicy, composer, endColumnPolicy);
            runtime.NodeUpdater.set(setLocals, composer, endColumnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), endColumnKeyHash)) {
                KeyHashUpdater.update(endColumnKeyHash, composer, endColumnKeyHash, setKeyHash);
            }
            runtime.NodeUpdater.set(setModifier, composer, endColumnMaterialized);
            String ip = device.ip;
            // The IP address is shown only when Addresses.parse accepts it. Otherwise an em dash
            // takes its place.
            TextWidget.text(Addresses.parse(ip) == null ? "\u2014" : ip, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    ((TypographyScale) composer.consume(typographyLocal)).bodySmall, composer, 0, 3456, 53246);
            ConnectionSession session;
            Number sessionStartMs;
            // A duration appears only for an online device with at least one recorded session, and
            // it is measured from the start of the last session in the list.
            if (device.isOnline() && (session = (ConnectionSession) CollectionsKt.lastOrNull(device.sessions)) != null) {
                sessionStartMs = session.startedAtMillis;
            }
            else {
                sessionStartMs = null;
            }
            composer.startReplaceGroup(1805229511);
            if (sessionStartMs != null) {
                long longValue = sessionStartMs.longValue();
                DateTimeFormatter dateTimeFormatter = FormatUtils.dateTimeFormatter;
                // Elapsed milliseconds are converted to whole seconds before formatting. Worked
                // example: a session that started 90,500 ms ago gives 90 seconds.
                String formatDuration = FormatUtils.formatDuration((System.currentTimeMillis() - longValue) / 1000);
                TextStyleData labelStyle = ((TypographyScale) composer.consume(typographyLocal)).labelSmall;
                TextWidget.text(formatDuration, null, ((ColorPalette) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                        labelStyle, composer, 0, 3456, 53242);
            }
            composer.endReplaceGroup();
            // Closes the end column. The next endNode closes the outer row, matching the three
            // nested node starts above.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ActionRows(routerMonitor, device, onClick, changed, 1));
        }
    }

    /**
     * Status badge shown next to a device name. It is a small spinner while a block change is
     * pending, a pill saying "Blocked" (with the time left when the block has an expiry), or
     * nothing.
     */
    public static final void showBlockedStatus(final RouterMonitor routerMonitor, final Device device, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(device, "d");
        composer.startRestartGroup(-1679375514);
        // This function has two parameters, so the mask is 0x13 and "unchanged" is 2|16 = 18.
        if (((changed | (composer.changedInstance(routerMonitor) ? 4 : 2) | (composer.changedInstance(device) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            Set set = routerMonitor.pendingMacs();
            String mac = device.mac;
            // The pending check comes first, so a MAC that is both pending and blocked shows the
            // spinner instead of the badge.
            boolean contains = set.contains(mac);
            Modifier modifier = Modifier.Companion;
            if (contains) {
                composer.startReplaceGroup(1027837835);
                // The spinner is 12 units square with a stroke width of 1.5.
                MaterialProgressIndicator.circular(layout.Sizes.size(modifier, 12), 0L, (float) 1.5, 0L, 0, composer, 390, 26);
                composer.endReplaceGroup();
            }
            else {
                Intrinsics.checkNotNullParameter(mac, "mac");
                if (((Set) routerMonitor.blockedMacs.getValue()).contains(mac)) {
                    composer.startReplaceGroup(1798318127);
                    // A null expiry means the block has no end time, and the text is then plain
                    // "Blocked".
                    Instant expiry = routerMonitor.blockExpiry(mac);
                    String text;
                    if (expiry != null) {
                        DateTimeFormatter dateTimeFormatter = FormatUtils.dateTimeFormatter;
                        // The time left is the difference in whole epoch seconds between the
                        // expiry and now. Worked example: an expiry 300 seconds ahead passes 300
                        // to formatDuration.
                        text = TextFormats.format("Blocked \u00b7 %s left",
                                FormatUtils.formatDuration(expiry.getEpochSecond() - Instant.now().getEpochSecond()));
                    }
                    else {
                        text = TextFormats.format("Blocked");
                    }
                    TextStyleData labelStyle = ((TypographyScale) composer.consume(TypographyLocals.localTypography)).labelSmall;
                    FontWeights badgeWeight = FontWeights.semiBold;
                    CompositionLocal colorsLocal = ColorPaletteLocals.localColors;
                    long errorColor = ((ColorPalette) composer.consume(colorsLocal)).error;
                    // The badge background is the error color at 15% alpha. Corners of 50% on all
                    // four sides give a pill shape, and the text itself is drawn in full error
                    // color with semi-bold weight.
                    long backgroundColor = Colors.withAlpha(0.15F, ((ColorPalette) composer.consume(colorsLocal)).error);
                    RoundedShape shape = CornerShapes.circle;
                    PercentCorner cornerSize = new PercentCorner(50);
                    TextWidget.text(text,
                            layout.Paddings.padding(ui.Modifiers.background(modifier, backgroundColor,
                            new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize)), 6, 1), errorColor, 0L, badgeWeight, 0L, null, 0L, 0, false, 0, 0,
                            labelStyle, composer, 196608, 0, 65496);
                    composer.endReplaceGroup();
                }
                else {
                    // The empty group for the "neither pending nor blocked" case keeps the group
                    // structure parallel to the other branches.
                    composer.startReplaceGroup(1798797852);
                    composer.endReplaceGroup();
                }
            }
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScheduleComposableWrapper(changed, 1, routerMonitor, device));
        }
    }

    /**
     * Summary line for one router link: a Wi-Fi or cable icon, the link name, the device count
     * with current down and up rates, and the link's total bytes.
     */
    public static final void TrafficSummary(final RouterLinkUsage usage, final int count, Composer composer, final int changed) {
        composer.startRestartGroup(-680905418);
        // As in showBlockedStatus, the body is skipped only when both usage and count are
        // unchanged (2|16 = 18 under mask 0x13), compared with changed(), not by instance.
        if (((changed | (composer.changed(usage) ? 4 : 2) | (composer.changed(count) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            Modifier modifier = Modifier.Companion;
            Modifier padded = layout.Paddings.padding(layout.Sizes.fillMaxWidth, 16, 10);
            Arrangement.Horizontal start = Arrangements.start;
            MeasurePolicy rowPolicy = RowMeasure.policy(new SpacedArrangement(14), Alignments.top, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setPolicy;
            runtime.NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            runtime.NodeUpdater.set(setLocals, composer, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            runtime.NodeUpdater.set(setModifier, composer, materialized);
            // The icon is chosen by link.isWifi alone; any link that is not Wi-Fi gets the cable
            // icon.
            RouterLink link = usage.link;
            ImageVector icon;
            // Icon vectors are built once and cached
            if (link.isWifi) {
                icon = WifiIconCache.icon;
                // The vector is built only while its static cache is still null. Later calls
                // return the cached ImageVector without rebuilding the path.
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Wifi", false);
                    int fillType = VectorDefaults.fillType;
                    SolidFill fill = new SolidFill(Colors.BLACK);
                    PathRecorder path = new PathRecorder(2);
                    path.moveTo(1.0F, 9.0F);
                    path.lineToRelative(2.0F, 2.0F);
                    path.curveToRelative(4.97F, -4.97F, 13.03F, -4.97F, 18.0F, 0.0F);
                    path.lineToRelative(2.0F, -2.0F);
                    path.curveTo(16.93F, 2.93F, 7.08F, 2.93F, 1.0F, 9.0F);
                    path.close();
                    path.moveTo(9.0F, 17.0F);
                    path.lineToRelative(3.0F, 3.0F);
                    path.lineToRelative(3.0F, -3.0F);
                    path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                    path.close();
                    path.moveTo(5.0F, 13.0F);
                    path.lineToRelative(2.0F, 2.0F);
                    path.curveToRelative(2.76F, -2.76F, 7.24F, -2.76F, 10.0F, 0.0F);
                    path.lineToRelative(2.0F, -2.0F);
                    path.curveTo(15.14F, 9.14F, 8.87F, 9.14F, 5.0F, 13.0F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    WifiIconCache.icon = icon;
                }
            }
            else {
                icon = CableIconCache.icon;
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Outlined.Cable", false);
                    int fillType = VectorDefaults.fillType;
                    SolidFill fill = new SolidFill(Colors.BLACK);
                    PathRecorder path = new PathRecorder(2);
                    path.moveTo(20.0F, 5.0F);
                    path.verticalLineTo(4.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(1.0F);
                    path.horizontalLineToRelative(-1.0F);
                    path.verticalLineToRelative(4.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(1.0F);
                    path.verticalLineToRelative(7.0F);
                    path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                    path.reflectiveCurveToRelative(-2.0F, -0.9F, -2.0F, -2.0F);
                    path.verticalLineTo(7.0F);
                    path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                    path.reflectiveCurveTo(5.0F, 4.79F, 5.0F, 7.0F);
                    path.verticalLineToRelative(7.0F);
                    path.horizontalLineTo(4.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(4.0F);
                    path.horizontalLineToRelative(1.0F);
                    path.verticalLineToRelative(1.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.verticalLineToRelative(-1.0F);
                    path.horizontalLineToRelative(1.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.horizontalLineTo(7.0F);
                    path.verticalLineTo(7.0F);
                    path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                    path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                    path.verticalLineToRelative(-7.0F);
                    path.horizontalLineToRelative(1.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.verticalLineTo(5.0F);
                    path.horizontalLineTo(20.0F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    CableIconCache.icon = icon;
                }
            }
            // The chosen icon is drawn 22 units square in the palette's primary color.
            Modifier iconSize = layout.Sizes.size(modifier, 22);
            CompositionLocal colorsLocal = ColorPaletteLocals.localColors;
            MaterialIcon.icon(icon, null, iconSize, ((ColorPalette) composer.consume(colorsLocal)).primary, composer, 432, 0);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            runtime.NodeUpdater.set(setLocals, composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            runtime.NodeUpdater.set(setModifier, composer, columnMaterialized);
            FontWeights titleWeight = FontWeights.medium;
            TextWidget.text(link.name, null, 0L, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
            // The rates line is the formatted device count, then the down rate after a down arrow
            // and the up rate after an up arrow. Worked example: a count of 3 gives "3 · ↓ <down>
            // ↑ <up>".
            String rates = FormatUtils.formatCount(count) + " \u00b7 \u2193 " + FormatUtils.formatRate(usage.downRate) + "  \u2191 " + FormatUtils.formatRate(usage.upRate);
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyleData smallStyle = ((TypographyScale) composer.consume(typographyLocal)).bodySmall;
            TextWidget.text(rates, null,
                    ((ColorPalette) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
            // The totals line uses the link's cumulative counters, not the usage rates, and is
            // drawn in the smaller label style with the outline color.
            String totals = TextFormats.format("Total \u2193 %s  \u2191 %s", FormatUtils.formatBytes(link.totalDown), FormatUtils.formatBytes(link.totalUp));
            TextStyleData labelStyle = ((TypographyScale) composer.consume(typographyLocal)).labelSmall;
            TextWidget.text(totals, null,
                    ((ColorPalette) composer.consume(colorsLocal)).outline, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
            // Closes the text column and then the outer row, in reverse order of opening.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new HeaderContent(usage, count, changed));
        }
    }

    // The names the notice sections call IconLabelRow by.

    public static final void noticeRow(ImageVector icon, String label, long tint, Composer composer, int changed) {
        // Passes the call straight through. Since the parameter order is identical, the caller's
        // changed bits still line up with IconLabelRow's slots.
        IconLabelRow(icon, label, tint, composer, changed);
    }

    /**
     * Same pass-through as noticeRow, with the changed bits forwarded unchanged.
     */
    public static final void showIconLabel(ImageVector icon, String label, long tint, Composer composer, int changed) {
        IconLabelRow(icon, label, tint, composer, changed);
    }
}
