/*
 * Renders the detail pieces for one Device as Compose bodies that share a single invoke, with kind
 * choosing the piece. Every branch first tests the changed flags and composer.getSkipping(), and
 * skips the whole body when both allow it. The session branch emits one Row node per session by
 * hand, pairing startReusableNode with endNode and filling each node through NodeSetters. The info
 * branch emits a fixed IP row followed by optional rows, each guarded by its own replace group.
 * Text comes from Strings.localize and rows from SectionComposables.infoRow.
 */
package app.devices;

import material.TypographyStyles;
import material.TypographyLocal;
import material.MaterialText;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.lorritra.ConnectionSession;
import app.lorritra.Device;
import app.lorritra.DeviceCompanion;
import app.lorritra.FormatUtils;
import app.devices.ui.DeviceScreens;
import components.SectionComposables;
import app.devices.ui.IpAddressValidator;
import app.devices.ui.MacNormalizer;
import app.devices.ui.Strings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;

// Composable bodies for one device, selected by kind:
//
//   kind 0: title text with the device name, or "Device" without a device
//   kind 1: rows of the last 20 connection sessions, newest first
//   kind 2: device header
//   kind 3: device name text
//   kind 4: info rows (IP, MAC, manufacturer, model and known names)
//   other:  "Block internet for %s" text
public final class DeviceInfoContent implements kotlin.jvm.functions.Function2 {

    /**
     * Values 0 to 4 pick a body; any other value shows the block text.
     */
    public final int kind;

    /**
     * Only kind 0 copes with a null device; kinds 1, 3, 4 and the default read its fields or name
     * directly and throw NullPointerException without one.
     */
    public final Device device;

    public DeviceInfoContent(Device device, int kind) {
        this.kind = kind;
        this.device = device;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Object unit = kotlin.Unit.INSTANCE;
        Device device = this.device;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // The body is skipped only when changed & 3 equals 2 and the composer is skipping.
                // For example, changed 6 gives 2 and may skip, while changed 1 gives 1 and always
                // redraws. The other branches use the same test.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialText.text(device != null ? device.displayName() : Strings.localize("Device"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Sessions are shown newest first. With more than one kept session the list is
                    // reversed; with zero or one there is nothing to reverse, so CollectionsKt.toList is used
                    // instead.
                    Collection lastSessions = collections.CollectionUtils.takeLast(20, device.sessions);
                    List sessions;
                    // For example, if 25 sessions are stored and takeLast keeps the final 20, the
                    // reverse puts the 25th first and the 6th last.
                    if (lastSessions.size() <= 1) {
                        sessions = kotlin.collections.CollectionsKt.toList(lastSessions);
                    } else {
                        sessions = kotlin.collections.CollectionsKt.toMutableList(lastSessions);
                        Collections.reverse(sessions);
                    }
                    // Each remaining session produces exactly one Row node with a start-time
                    // column and an end column.
                    Iterator it = sessions.iterator();
                    while (it.hasNext()) {
                        ConnectionSession connectionSession = (ConnectionSession) it.next();
                        Modifier rowModifier = layout.Paddings.padding(layout.Sizes.fillMaxWidth, 16, 8);
                        // Row children are placed from the start edge and aligned to the top.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        // keyHash is read before the row is built. The setter runs only when
                        // composer.getInserting() is true or the stored value differs from keyHash.
                        int keyHash = composer.getCompoundKeyHash();
                        // The composition locals and the materialized modifier captured here are
                        // written into the node by the setters below.
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = app.node.NodeSetters.constructor;
                        // This composer.startReusableNode() is matched by composer.endNode() at the end of each
                        // row, and the startReplaceGroup/endReplaceGroup pairs for the end column sit between them.
                        composer.startReusableNode();
                        // On first composition a node is created from NodeSetters.constructor; on
                        // later passes the node already at this position is reused and only
                        // updated.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.NodeUpdater.set(app.node.NodeSetters.setPolicy, composer, measurePolicy);
                        runtime.NodeUpdater.set(app.node.NodeSetters.setLocals, composer, localMap);
                        Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            app.support.KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
                        }
                        // The modifier setter runs after the policy, the locals and the key hash
                        // are set.
                        runtime.NodeUpdater.set(app.node.NodeSetters.setModifier, composer, materialized);
                        DateTimeFormatter dateTimeFormatter = FormatUtils.timeFormatter;
                        // start is read as epoch milliseconds.
                        Instant start = Instant.ofEpochMilli(connectionSession.start);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(start, "ofEpochMilli(...)");
                        String startText = FormatUtils.formatTime(start);
                        if (1.0f <= 0.0d) {
                            validation.ArgumentErrors.raise("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true gives the start time the row width left over
                        // after the end column is measured, so the end text sits at the far edge.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                        // The same typography local is read for the start text and for whichever
                        // end text follows.
                        ProvidableCompositionLocal typographyLocal = TypographyLocal.local;
                        MaterialText.text(startText, layoutWeightElement, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.bodyMedium((Typography) composer.consume(typographyLocal)), composer, 0, 0, 65532);
                        Long end = connectionSession.end;
                        // A null end marks an open session, which shows the localized "now" in
                        // DeviceIcons.activeColor instead of a duration.
                        if (end != null) {
                            composer.startReplaceGroup(-819953783);
                            // The duration is in whole seconds: start 1,000 ms and end 91,500 ms
                            // give 90,500 ms, and integer division by 1000 truncates this to 90
                            // before formatDuration runs.
                            String durationText = FormatUtils.formatDuration((end.longValue() - connectionSession.start) / 1000);
                            TextStyle textStyle = TypographyStyles.bodyMedium((Typography) composer.consume(typographyLocal));
                            // The finished duration uses the onSurfaceVariant colour read from the
                            // current ColorScheme.
                            MaterialText.text(durationText, null, material.ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        } else {
                            // Open and closed sessions use different group keys, so a session that
                            // ends replaces the "now" text group rather than updating it in place.
                            composer.startReplaceGroup(-819786197);
                            String nowText = Strings.localize("now");
                            TextStyle textStyle = TypographyStyles.bodyMedium((Typography) composer.consume(typographyLocal));
                            MaterialText.text(nowText, null, DeviceIcons.activeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    }
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The header itself is drawn by DeviceScreens.DeviceHeader with changed flags
                    // of 0.
                    DeviceScreens.DeviceHeader(device, composer, 0);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialText.text(device.displayName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The IP row is always present, unlike the rows after it.
                    String ipLabel = Strings.localize("IP address");
                    String ip = device.ip;
                    // The raw ip is shown only when IpAddressValidator.INSTANCE.parseIp accepts it; otherwise an em
                    // dash is shown.
                    SectionComposables.infoRow(ipLabel, IpAddressValidator.INSTANCE.parseIp(ip) == null ? "—" : ip, composer, 0);
                    // Each optional row is bracketed by composer.startReplaceGroup(key) and endReplaceGroup(), each with
                    // its own key.
                    composer.startReplaceGroup(-1928445276);
                    String mac = device.mac;
                    // The MAC and manufacturer rows appear only when MacNormalizer.normalize
                    // returns non-null, yet the row shows the raw device.mac rather than the
                    // normalized form.
                    if (MacNormalizer.normalize(mac) != null) {
                        // A private MAC is shown through the localized "%s (private)" format, with
                        // the raw mac filling the slot.
                        SectionComposables.infoRow(Strings.localize("MAC address"), device.isPrivateMac() ? Strings.localize("%s (private)", mac) : mac, composer, 0);
                        String vendorLabel = Strings.localize("Manufacturer (MAC)");
                        String vendor = device.vendor;
                        // A missing vendor is replaced with an explanation: a private address
                        // hides it, and otherwise the MAC is reported as absent from the registry.
                        if (vendor == null) {
                            vendor = device.isPrivateMac() ? Strings.localize("Hidden by private address") : Strings.localize("Not in registry");
                        }
                        SectionComposables.infoRow(vendorLabel, vendor, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Each optional row sits in its own group, so a row appearing or vanishing
                    // does not shift the slots of the rows that follow.
                    composer.startReplaceGroup(-1928435608);
                    String model = device.model;
                    // The model row is shown whenever device.model is non-null, so an empty string
                    // still gets a row.
                    if (model != null) {
                        SectionComposables.infoRow(Strings.localize("Model"), model, composer, 0);
                    }
                    composer.endReplaceGroup();
                    Device.Companion.getClass();
                    // Whether the Bonjour row appears depends on what DeviceCompanion.cleanHostname
                    // returns for bonjourHost, not on bonjourHost being non-null.
                    String bonjourName = DeviceCompanion.cleanHostname(device.bonjourHost);
                    composer.startReplaceGroup(-1928432977);
                    if (bonjourName != null) {
                        SectionComposables.infoRow(Strings.localize("Bonjour name"), bonjourName, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1928430705);
                    String netbiosName = device.netbiosName;
                    // Unlike the Bonjour host, netbiosName is shown as stored, with no cleaning.
                    if (netbiosName != null) {
                        SectionComposables.infoRow(Strings.localize("Windows name"), netbiosName, composer, 0);
                    }
                    composer.endReplaceGroup();
                    String routerName = device.routerName;
                    // The router-name row is last and, unlike the rows above it, sits outside a
                    // replace group of its own.
                    if (routerName != null) {
                        SectionComposables.infoRow(Strings.localize("Name on router"), routerName, composer, 0);
                    }
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // displayName() fills the %s slot of the localized format.
                    MaterialText.text(Strings.localize("Block internet for %s", device.displayName()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
