package app.devices;

import M.U0;

import Q2.F2_2;

import app.lorritra.Device;
import app.store.RouterMonitor;
import app.devices.ui.DeviceComposables;
import ui.InfoRows;
import app.devices.ui.Strings;

import java.io.Serializable;
import java.util.ArrayList;

// Composable bodies selected by kind:
//
//   kind 0: device list with an empty-state message, separated by dividers
//   kind 1: device list without an empty-state message
//   other:  error icon with a message and, when there are neither saved credentials
//           nor a pending scan, a text button calling onDeviceClick
public final class DeviceListContent implements G3.e_2 {

    /**
     * Chooses the body in f; every value other than 0 and 1 takes the error branch.
     */
    public final int kind;

    /**
     * An ArrayList of Device for kinds 0 and 1, and the message String otherwise; the casts in f
     * throw ClassCastException on a mismatch.
     */
    public final Serializable devices;

    public final RouterMonitor state;

    /**
     * The list kinds cast this to G3.c_2 and the error branch casts it to G3.a_2, so the object
     * passed in must fit the kind it is built with.
     */
    public final t3.c_2 onDeviceClick;

    public DeviceListContent(Serializable devices, RouterMonitor state, t3.c_2 onDeviceClick, int kind) {
        this.kind = kind;
        this.devices = devices;
        this.state = state;
        this.onDeviceClick = onDeviceClick;
    }

    /**
     * Every branch returns the same unit value.
     */
    @Override
    public final Object f(Object composerObject, Object changedObject) {
        Q.S_2 emptyMarker = Q.k_2.a;
        t3.s_2 unit = t3.s_2.a;
        t3.c_2 onDeviceClick = this.onDeviceClick;
        RouterMonitor state = this.state;
        Serializable devices = this.devices;
        switch (kind) {
            case 0: {
                Q.o_2 composer = (Q.o_2) composerObject;
                // When the low two bits of the changed value equal 2 and composer.x() holds, only
                // composer.N() runs and the list is not rebuilt.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Each composer.S(key) in this method is closed by composer.p(false) before
                    // the next one opens; keep them paired on every path.
                    composer.S(-399218728);
                    ArrayList list = (ArrayList) devices;
                    boolean isEmpty = list.isEmpty();
                    if (isEmpty) {
                        // The empty-state text follows state.scanning, which must hold a non-null
                        // Boolean.
                        InfoRows.MessageText(((Boolean) state.scanning.getValue()).booleanValue() ? Strings.localize("Looking for devices\u2026") : Strings.localize("No devices yet. Pull down to scan."), 0L, composer, 0, 2);
                    }
                    composer.p(false);
                    int index = 0;
                    int size = list.size();
                    for (int position = 0; position < size; position++) {
                        Object item = list.get(position);
                        int nextIndex = index + 1;
                        // The counter goes negative only after wrapping past Integer.MAX_VALUE,
                        // and this branch always ends in a throw.
                        if (index < 0) {
                            u3.m_2.h();
                            throw null;
                        }
                        Device device = (Device) item;
                        composer.S(-399212545);
                        // A divider goes before every row except the first, so three devices get
                        // two dividers.
                        if (index > 0) {
                            U0.d(androidx.compose.foundation.layout.b_2.i(c0.n_2.a, 60, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composer, 6, 6);
                        }
                        composer.p(false);
                        composer.S(-1633490746);
                        G3.c_2 onClick = (G3.c_2) onDeviceClick;
                        // The non-short-circuit | makes both composer calls run on every pass. The
                        // stored click action is rebuilt only when onClick or device differs, or
                        // when nothing is stored yet.
                        boolean changed = composer.g(onClick) | composer.i(device);
                        Object remembered = composer.H();
                        if (changed || remembered == emptyMarker) {
                            DeviceClickAction clickAction = new DeviceClickAction(onClick, device, 0);
                            composer.c0(clickAction);
                            remembered = clickAction;
                        }
                        G3.a_2 rowClick = (G3.a_2) remembered;
                        composer.p(false);
                        DeviceComposables.DeviceRow(state, device, rowClick, composer, 0);
                        index = nextIndex;
                    }
                }
                return unit;
            }
            case 1: {
                Q.o_2 composer2 = (Q.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    ArrayList list2 = (ArrayList) devices;
                    int index2 = 0;
                    int size2 = list2.size();
                    for (int position2 = 0; position2 < size2; position2++) {
                        Object item2 = list2.get(position2);
                        int nextIndex2 = index2 + 1;
                        if (index2 < 0) {
                            u3.m_2.h();
                            throw null;
                        }
                        Device device2 = (Device) item2;
                        composer2.S(1228519562);
                        if (index2 > 0) {
                            U0.d(androidx.compose.foundation.layout.b_2.i(c0.n_2.a, 60, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composer2, 6, 6);
                        }
                        composer2.p(false);
                        composer2.S(-1633490746);
                        G3.c_2 onClick2 = (G3.c_2) onDeviceClick;
                        boolean changed2 = composer2.g(onClick2) | composer2.i(device2);
                        Object remembered2 = composer2.H();
                        if (changed2 || remembered2 == emptyMarker) {
                            DeviceClickAction clickAction2 = new DeviceClickAction(onClick2, device2, 1);
                            composer2.c0(clickAction2);
                            remembered2 = clickAction2;
                        }
                        G3.a_2 rowClick2 = (G3.a_2) remembered2;
                        composer2.p(false);
                        DeviceComposables.DeviceRow(state, device2, rowClick2, composer2, 0);
                        index2 = nextIndex2;
                    }
                }
                return unit;
            }
            default: {
                Q.o_2 composer3 = (Q.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer3.x()) {
                    composer3.N();
                } else {
                    // Lazily builds and caches the "Filled.Error" icon.
                    p0.e_2 errorIcon = F2_2.a;
                    // F2_2.a is a static field shared by all instances, so the path below runs
                    // only while it is still null.
                    if (errorIcon == null) {
                        p0.d_2 builder = new p0.d_2("Filled.Error", false);
                        int defaultFillType = p0.A_2.a;
                        j0.H_2 fill = new j0.H_2(j0.q_2.b);
                        X1.n_2 path = new X1.n_2(2);
                        path.j(12.0F, 2.0F);
                        path.d(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.l(4.48F, 10.0F, 10.0F, 10.0F);
                        path.l(10.0F, -4.48F, 10.0F, -10.0F);
                        path.k(17.52F, 2.0F, 12.0F, 2.0F);
                        path.c();
                        path.j(13.0F, 17.0F);
                        path.g(-2.0F);
                        path.o(-2.0F);
                        path.g(2.0F);
                        path.o(2.0F);
                        path.c();
                        path.j(13.0F, 13.0F);
                        path.g(-2.0F);
                        path.h(11.0F, 7.0F);
                        path.g(2.0F);
                        path.o(6.0F);
                        path.c();
                        p0.d_2.a(builder, path.a, fill);
                        errorIcon = builder.b();
                        F2_2.a = errorIcon;
                    }
                    long color = ((M.V_2) composer3.k(M.X_2.a)).w;
                    DeviceComposables.showIconLabel(errorIcon, (String) devices, color, composer3, 0);
                    // Both checks must be false for the button to appear; with saved credentials
                    // or a pending scan, only the icon and message are shown.
                    if (!state.hasSavedCredentials() && !state.shouldScan()) {
                        U0.g((G3.a_2) onDeviceClick, androidx.compose.foundation.layout.b_2.i(c0.n_2.a, 4, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, DeviceLambdas.textButtonContent, composer3, 805306416, 508);
                    }
                }
                return unit;
            }
        }
    }
}
