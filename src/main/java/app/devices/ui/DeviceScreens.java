package app.devices.ui;

import androidx.compose.foundation.layout.FillElement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public abstract class DeviceScreens {
    /**
     * Detail screen for the device matching mac. device can be null when neither getLinks() nor
     * knownDevices has it, and the content lambdas receive that null.
     */
    public static final void DeviceDetailScreen(app.store.RouterMonitor routerMonitor, String mac, G3.a_2 onBack, G3.a_2 onSettings, Q.o_2 composer, int changed) {
        composer.T(-758520098);
        // Two bits per argument: routerMonitor gives 4 or 2, mac gives 32 or 16, and changed is
        // ORed in on top.
        int dirty = (composer.i(routerMonitor) ? 4 : 2) | changed | (composer.g(mac) ? 32 : 16);
        // 1171 is 1024+128+16+2+1. The body is skipped only when the masked value is 1170
        // (2|16|128|1024, bit 1 clear) and composer.x() is true.
        if ((dirty & 1171) != 1170 || !composer.x()) {
            Object match = null;
            // The first device in getLinks() with an equal mac wins, and later duplicates are
            // ignored.
            Iterator it = routerMonitor.getLinks().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (H3.Intrinsics.areEqual(((app.lorritra.Device) next).mac, mac)) {
                    match = next;
                    break;
                }
            }
            app.lorritra.Device device = (app.lorritra.Device) match;
            // Not in the current list: look it up in the monitor's device map
            if (device == null) {
                device = (app.lorritra.Device) routerMonitor.knownDevices.get(mac);
            }
            composer.S(1849434622);
            Object rememberedFlag = composer.H();
            Q.S_2 empty = Q.k_2.a;
            // Created once with false. Later passes reuse the stored state instead of resetting
            // it.
            if (rememberedFlag == empty) {
                rememberedFlag = Q.b_2.o(Boolean.FALSE);
                composer.c0(rememberedFlag);
            }
            Q.MutableState showDialog = (Q.MutableState) rememberedFlag;
            composer.p(false);
            composer.S(1849434622);
            Object rememberedValue = composer.H();
            // Starts null. The content and the dialog both get this one state, so they see the
            // same value.
            if (rememberedValue == empty) {
                rememberedValue = Q.b_2.o(null);
                composer.c0(rememberedValue);
            }
            Q.MutableState dialogValue = (Q.MutableState) rememberedValue;
            composer.p(false);
            composer.S(5004770);
            // This equals 32 only when composer.g(mac) gave 32 and changed adds neither 16 nor 64
            // to that slot.
            boolean macChanged = (dirty & 112) == 32;
            Object rememberedName = composer.H();
            // A new mac rebuilds the field from that device's customName, dropping text typed for
            // the old one. A missing device or null customName gives an empty field.
            if (macChanged || rememberedName == empty) {
                String deviceName;
                if (device == null || (deviceName = device.customName) == null) {
                    deviceName = "";
                }
                rememberedName = Q.b_2.o(deviceName);
                composer.c0(rememberedName);
            }
            Q.MutableState nameText = (Q.MutableState) rememberedName;
            composer.p(false);
            M.b1_2.a(null, Y.j_2.d(740180898, new app.devices.RouterInfoSection(1, device, onBack), composer), null, null, null, 0, ((M.V_2) composer.k(M.X_2.a)).n, 0L, null, Y.j_2.d(1813911661, new app.devices.DeviceDetailContent(onSettings, nameText, showDialog, dialogValue, device, routerMonitor, mac), composer), composer, 805306416, 445);
            // The dialog needs a device. If the device is gone while showDialog is true, nothing
            // shows, but the flag stays true until changed.
            if (((Boolean) showDialog.getValue()).booleanValue() && device != null) {
                composer.S(5004770);
                Object rememberedDismiss = composer.H();
                // Created once and reused. It holds only showDialog, which is itself remembered.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new app.devices.ActionCallback(showDialog, 0);
                    composer.c0(rememberedDismiss);
                }
                composer.p(false);
                M.U0.a((G3.a_2) rememberedDismiss, app.devices.OnboardingComposables.scanOnlyHeader, null, Y.j_2.d(2048353967, new app.devices.DialogButtonContent(showDialog, 1), composer), Y.j_2.d(1507924461, new app.devices.DeviceInfoContent(device, 5), composer), Y.j_2.d(-909773940, new app.devices.DeviceDialogContent(routerMonitor, device, showDialog, dialogValue), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598);
            }
        } else {
            composer.N();
        }
        Q.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.devices.DeviceHeaderContent(routerMonitor, mac, onBack, onSettings, changed, 0);
        }
    }

    public static final void setFlag(Q.MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Header row with the kind icon, then a column holding the vendor line and a status row.
     */
    public static final void DeviceHeader(app.lorritra.Device device, Q.o_2 composer, int changed) {
        composer.T(-1568196660);
        // After masking with 3, device's 4 drops out. The body can be skipped only when the result
        // is 2 (bit 1 clear, bit 2 set) and composer.x() is true.
        if ((3 & (changed | (composer.i(device) ? 4 : 2))) != 2 || !composer.x()) {
            c0.n_2 modifier = c0.n_2.a;
            float spacing = 16;
            c0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifier, spacing);
            c0.h centerVertically = c0.c_2.o;
            w.b_2 arrangement = w.k_2.a;
            w.P_2 rowPolicy = w.O_2.a(new w.h(spacing), centerVertically, composer, 54);
            int rowHash = composer.P;
            Q.i0_2 rowLocals = composer.m();
            c0.q_2 rowModifier = c0.a_2.c(composer, paddedModifier);
            A0.j_2.a.getClass();
            A0.D_2 nodeFactory = A0.i_2.b;
            // The column and status row below repeat this same sequence, so keep all three in
            // step.
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            Q.b_2.s(A0.i_2.e, composer, rowPolicy);
            Q.b_2.s(A0.i_2.d, composer, rowLocals);
            A0.h setHash = A0.i_2.f;
            if (composer.O || !H3.Intrinsics.areEqual(composer.H(), Integer.valueOf(rowHash))) {
                p.a_2.h(rowHash, composer, rowHash, setHash);
            }
            Q.b_2.s(A0.i_2.c, composer, rowModifier);
            // The icon comes from device.getKind(), at size 40 and tinted with the scheme's first
            // color.
            p0.ImageVector kindIcon = app.devices.DeviceIcons.iconFor(device.getKind());
            Q.M0_2 colorSchemeLocal = M.X_2.a;
            long primaryColor = ((M.V_2) composer.k(colorSchemeLocal)).a;
            c0.q_2 kindIconModifier = androidx.compose.foundation.layout.c_2.g(modifier, 40);
            M.q0_2.a(kindIcon, null, kindIconModifier, primaryColor, composer, 432, 0);
            w.t_2 columnPolicy = w.s_2.a(w.k_2.c, c0.c_2.q, composer, 0);
            int columnHash = composer.P;
            Q.i0_2 columnLocals = composer.m();
            c0.q_2 columnModifier = c0.a_2.c(composer, modifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            Q.b_2.s(A0.i_2.e, composer, columnPolicy);
            Q.b_2.s(A0.i_2.d, composer, columnLocals);
            if (composer.O || !H3.Intrinsics.areEqual(composer.H(), Integer.valueOf(columnHash))) {
                p.a_2.h(columnHash, composer, columnHash, setHash);
            }
            Q.b_2.s(A0.i_2.c, composer, columnModifier);
            // Shown as vendor, a middle dot, then kind label, e.g. "Acme · Phone".
            M.s1_2.b(device.getVendorName() + " \u00b7 " + device.kindLabel(), null, ((M.V_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            w.P_2 statusRowPolicy = w.O_2.a(new w.h(6), centerVertically, composer, 54);
            int statusRowHash = composer.P;
            Q.i0_2 statusRowLocals = composer.m();
            c0.q_2 statusRowModifier = c0.a_2.c(composer, modifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            Q.b_2.s(A0.i_2.e, composer, statusRowPolicy);
            Q.b_2.s(A0.i_2.d, composer, statusRowLocals);
            if (composer.O || !H3.Intrinsics.areEqual(composer.H(), Integer.valueOf(statusRowHash))) {
                p.a_2.h(statusRowHash, composer, statusRowHash, setHash);
            }
            Q.b_2.s(A0.i_2.c, composer, statusRowModifier);
            // Built on first use and stored in Q2.M_2.a, so later headers reuse the same vector.
            p0.ImageVector circleIcon = Q2.M_2.a;
            if (circleIcon == null) {
                p0.d_2 iconBuilder = new p0.d_2("Filled.Circle", false);
                int defaultFillType = p0.A_2.a;
                j0.H_2 fill = new j0.H_2(j0.q_2.b);
                ArrayList pathNodes = new ArrayList(32);
                pathNodes.add(new p0.l_2(12.0f, 2.0f));
                pathNodes.add(new p0.i_2(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f));
                pathNodes.add(new p0.s_2(4.47f, 10.0f, 10.0f, 10.0f));
                pathNodes.add(new p0.s_2(10.0f, -4.47f, 10.0f, -10.0f));
                pathNodes.add(new p0.m_2(17.53f, 2.0f, 12.0f, 2.0f));
                pathNodes.add(p0.h.b);
                p0.d_2.a(iconBuilder, pathNodes, fill);
                circleIcon = iconBuilder.b();
                Q2.M_2.a = circleIcon;
            }
            composer.S(267086822);
            long dotColor = app.devices.DeviceIcons.connectedColor;
            // isUnlabeled() true is shown as connected: the dot and the text use connectedColor
            // and the text reads "Connected". Otherwise scheme colors and "Not connected" are
            // used.
            if (!device.isUnlabeled()) {
                dotColor = ((M.V_2) composer.k(colorSchemeLocal)).A;
            }
            composer.p(false);
            M.q0_2.a(circleIcon, null, androidx.compose.foundation.layout.c_2.g(modifier, 8), dotColor, composer, 432, 0);
            String statusText = device.isUnlabeled() ? Strings.get("Connected") : Strings.get("Not connected");
            L0.L_2 labelStyle = ((M.Y1_2) composer.k(M.Z1_2.a)).l;
            composer.S(267094671);
            long statusTextColor = device.isUnlabeled() ? app.devices.DeviceIcons.connectedColor : ((M.V_2) composer.k(colorSchemeLocal)).s;
            composer.p(false);
            M.s1_2.b(statusText, null, statusTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
            // One call for each of the three layouts opened above, innermost status row first.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.N();
        }
        Q.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.actions.RecomposeAction(changed, 3, device);
        }
    }

    /**
     * onBlock gets no bit of its own in dirty. Its slot (128) comes only from changed.
     */
    public static final void DeviceBlockStatus(app.store.RouterMonitor routerMonitor, app.lorritra.Device device, G3.a_2 onBlock, G3.a_2 onSettings, Q.o_2 composer, int changed) {
        composer.T(195849533);
        // Bits are routerMonitor 4 or 2, device 32 or 16, onSettings 2048 or 1024.
        int dirty = (composer.i(device) ? 32 : 16) | ((composer.i(onSettings) ? 2048 : 1024) | (composer.i(routerMonitor) ? 4 : 2) | changed);
        // Skippable only at 1170 = 1024+128+16+2: onSettings 1024, 128 from changed, device 16,
        // routerMonitor 2, with composer.x() true.
        if ((dirty & 1171) != 1170 || !composer.x()) {
            String routerError = routerMonitor.getErrorMessage();
            // Checks run in order: router, read error, sign-in needed, then controls. A read error
            // hides both the sign-in prompt and the controls.
            if (device.isRouter) {
                composer.S(-767153700);
                NoteTexts.Note(Strings.get("This is the router."), 0L, composer, 0, 2);
                composer.p(false);
            } else if (routerError != null) {
                composer.S(-767151702);
                NoteTexts.Note(Strings.get("Wifi Guard can't read your router right now, so it can't block or allow this device: %s It tries again in a few minutes.", routerError), 0L, composer, 0, 2);
                composer.p(false);
            } else {
                // shouldScan() true shows the sign-in note and a Settings button instead of the
                // controls.
                boolean needsSignIn = routerMonitor.shouldScan();
                c0.n_2 modifier = c0.n_2.a;
                if (needsSignIn) {
                    composer.S(1988273097);
                    NoteTexts.Note(Strings.get("Blocking needs your router's sign-in. Add it in Settings to block or allow this device's internet."), 0L, composer, 0, 2);
                    // (dirty >> 9) & 14 moves onSettings' bits into the first slot: 2048 becomes 4
                    // and 1024 becomes 2.
                    M.U0.g(onSettings, androidx.compose.foundation.layout.b_2.i(modifier, 4, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, app.devices.OnboardingComposables.demoFooter, composer, ((dirty >> 9) & 14) | 805306416, 508);
                    composer.p(false);
                } else {
                    composer.S(1988588925);
                    Set pending = routerMonitor.getPending();
                    String mac = device.mac;
                    // busy holds while the mac is in getPending(). It disables both buttons and
                    // adds the size-18 indicator.
                    boolean busy = pending.contains(mac);
                    boolean blocked = ((Set) routerMonitor.blockedMacs.getValue()).contains(mac);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    c0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillWidth, 16, 10);
                    c0.h centerVertically = c0.c_2.o;
                    w.P_2 rowPolicy = w.O_2.a(w.k_2.a, centerVertically, composer, 48);
                    int rowHash = composer.P;
                    Q.i0_2 rowLocals = composer.m();
                    c0.q_2 rowModifier = c0.a_2.c(composer, paddedModifier);
                    A0.j_2.a.getClass();
                    A0.D_2 nodeFactory = A0.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    Q.b_2.s(A0.i_2.e, composer, rowPolicy);
                    Q.b_2.s(A0.i_2.d, composer, rowLocals);
                    A0.h setHash = A0.i_2.f;
                    if (composer.O || !H3.Intrinsics.areEqual(composer.H(), Integer.valueOf(rowHash))) {
                        p.a_2.h(rowHash, composer, rowHash, setHash);
                    }
                    Q.b_2.s(A0.i_2.c, composer, rowModifier);
                    if (blocked) {
                        composer.S(2134769065);
                        // A non-null time adds "until <time>". Schedule wording is used only when
                        // blocks has an entry for this mac with scheduled set.
                        Instant blockedUntil = routerMonitor.lastSeenAt(mac);
                        String statusText;
                        if (blockedUntil != null) {
                            app.store.PhoneBlock phoneBlock = (app.store.PhoneBlock) routerMonitor.blocks.get(mac);
                            statusText = (phoneBlock == null || !phoneBlock.scheduled) ? Strings.get("Blocked until %s", app.lorritra.FormatUtils.formatTimestamp(blockedUntil)) : Strings.get("Blocked by schedule until %s", app.lorritra.FormatUtils.formatTimestamp(blockedUntil));
                        } else {
                            statusText = Strings.get("Blocked");
                        }
                        // Cached on first use in Q2.H_2.a, like the circle icon in the header.
                        p0.ImageVector blockIcon = Q2.H_2.a;
                        if (blockIcon == null) {
                            p0.d_2 iconBuilder = new p0.d_2("Filled.Block", false);
                            int defaultFillType = p0.A_2.a;
                            j0.H_2 fill = new j0.H_2(j0.q_2.b);
                            X1.n_2 pathBuilder = new X1.n_2(2);
                            pathBuilder.j(12.0f, 2.0f);
                            pathBuilder.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            pathBuilder.l(4.48f, 10.0f, 10.0f, 10.0f);
                            pathBuilder.l(10.0f, -4.48f, 10.0f, -10.0f);
                            pathBuilder.k(17.52f, 2.0f, 12.0f, 2.0f);
                            pathBuilder.c();
                            pathBuilder.j(4.0f, 12.0f);
                            pathBuilder.e(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                            pathBuilder.e(1.85f, 0.0f, 3.55f, 0.63f, 4.9f, 1.69f);
                            pathBuilder.h(5.69f, 16.9f);
                            pathBuilder.d(4.63f, 15.55f, 4.0f, 13.85f, 4.0f, 12.0f);
                            pathBuilder.c();
                            pathBuilder.j(12.0f, 20.0f);
                            pathBuilder.e(-1.85f, 0.0f, -3.55f, -0.63f, -4.9f, -1.69f);
                            pathBuilder.h(18.31f, 7.1f);
                            pathBuilder.d(19.37f, 8.45f, 20.0f, 10.15f, 20.0f, 12.0f);
                            pathBuilder.e(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f);
                            pathBuilder.c();
                            p0.d_2.a(iconBuilder, pathBuilder.a, fill);
                            blockIcon = iconBuilder.b();
                            Q2.H_2.a = blockIcon;
                        }
                        Q.M0_2 colorSchemeLocal = M.X_2.a;
                        long iconColor = ((M.V_2) composer.k(colorSchemeLocal)).w;
                        c0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.g(modifier, 20);
                        M.q0_2.a(blockIcon, null, iconModifier, iconColor, composer, 432, 0);
                        long textColor = ((M.V_2) composer.k(colorSchemeLocal)).w;
                        M.s1_2.b(statusText, w.Q_2.a(androidx.compose.foundation.layout.b_2.i(modifier, 8, 0.0f, 0.0f, 0.0f, 14), 1.0f), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
                        composer.p(false);
                    } else {
                        composer.S(2135244450);
                        p0.ImageVector allowedIcon = Q2.L_2.a();
                        long allowedColor = app.devices.DeviceIcons.connectedColor;
                        c0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.g(modifier, 20);
                        M.q0_2.a(allowedIcon, null, iconModifier, allowedColor, composer, 3504, 0);
                        M.s1_2.b(Strings.get("Allowed"), w.Q_2.a(androidx.compose.foundation.layout.b_2.i(modifier, 8, 0.0f, 0.0f, 0.0f, 14), 1.0f), allowedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131064);
                        composer.p(false);
                    }
                    composer.S(-1178039323);
                    if (busy) {
                        M.S0_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 18), 0L, 2, 0L, 0, composer, 390, 26);
                    }
                    composer.p(false);
                    composer.p(true);
                    if (blocked) {
                        composer.S(1989645963);
                        boolean enabled = !busy;
                        c0.q_2 buttonModifier = androidx.compose.foundation.layout.b_2.g(fillWidth, 16, 0.0f, 2);
                        composer.S(-1633490746);
                        // Rebuilt whenever routerMonitor or device changes, so the allow action
                        // always holds the current pair.
                        boolean inputsChanged = composer.i(routerMonitor) | composer.i(device);
                        Object rememberedAction = composer.H();
                        if (inputsChanged || rememberedAction == Q.k_2.a) {
                            rememberedAction = new app.actions.DeviceAction(2, routerMonitor, device);
                            composer.c0(rememberedAction);
                        }
                        G3.a_2 onAllow = (G3.a_2) rememberedAction;
                        composer.p(false);
                        M.U0.b(onAllow, buttonModifier, enabled, null, null, null, null, null, app.devices.OnboardingComposables.demoHeader, composer, 805306416, 504);
                        composer.p(false);
                    } else {
                        composer.S(1989839713);
                        c0.q_2 buttonModifier = androidx.compose.foundation.layout.b_2.g(fillWidth, 16, 0.0f, 2);
                        w.K buttonDefault = M.A_2.a;
                        Q.M0_2 colorSchemeLocal = M.X_2.a;
                        long contentColor = ((M.V_2) composer.k(colorSchemeLocal)).w;
                        long baseColor = j0.q_2.g;
                        M.U0.f(onBlock, buttonModifier, !busy, null, M.A_2.a((M.V_2) composer.k(colorSchemeLocal)).a(baseColor, contentColor, baseColor, baseColor), null, null, app.devices.OnboardingComposables.blockButtonLabel, composer, 805306422, 488);
                        composer.p(false);
                    }
                    // Shown whenever non-null, for both the blocked and allowed states.
                    String actionMessage = (String) routerMonitor.actionError.getValue();
                    composer.S(-767085682);
                    if (actionMessage != null) {
                        NoteTexts.Note(actionMessage, ((M.V_2) composer.k(M.X_2.a)).w, composer, 0, 0);
                    }
                    composer.p(false);
                    // The warning appears for both blocked and allowed devices when
                    // usesPrivateAddress() is true.
                    if (device.usesPrivateAddress()) {
                        NoteTexts.Note(Strings.get("This device uses a private Wi-Fi address. If that address changes, the block won't follow it."), app.devices.DeviceIcons.cautionColor, composer, 48, 0);
                    }
                    composer.p(false);
                }
            }
        } else {
            composer.N();
        }
        Q.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.devices.DeviceHeaderContent(routerMonitor, device, onBlock, onSettings, changed, 1);
        }
    }
}
