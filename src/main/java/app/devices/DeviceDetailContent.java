package app.devices;

import M.MaterialText;

import app.lorritra.Device;
import app.store.RouterMonitor;
import ui.LazyColumns;
import app.devices.ui.Strings;

import androidx.compose.ui.Modifier;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

// Composable bodies selected by kind:
//
//   kind 0: content of the PullToRefreshBox, a list filled by DeviceScreenContent2
//   kind 1: padded content showing "Device not found" or a list for one device
public final class DeviceDetailContent implements G3.f_2 {

    public final int kind;

    public final MutableState refreshing;

    public final MutableState scanning;

    public final RouterMonitor state;

    public final G3.a_2 action;

    /**
     * Holds the ArrayList of devices for kind 0 and a possibly null Device for kind 1.
     */
    public final Object device;

    /**
     * A G3.c_2 callback for kind 0 and a Q.X_2 state holder for kind 1.
     */
    public final Object selected;

    /**
     * The second ArrayList for kind 0 and the summary String for kind 1.
     */
    public final Serializable items;

    /**
     * Kind 0 constructor. devices is stored in device and the second list in items, and the casts
     * in e depend on that placement.
     */
    public DeviceDetailContent(G3.a_2 action, G3.c_2 selected, MutableState refreshing, MutableState scanning, RouterMonitor state, ArrayList devices, ArrayList items) {
        kind = 0;
        this.refreshing = refreshing;
        this.scanning = scanning;
        this.state = state;
        this.action = action;
        this.device = devices;
        this.selected = selected;
        this.items = items;
    }

    public DeviceDetailContent(G3.a_2 action, MutableState refreshing, MutableState scanning, MutableState selected, Device device, RouterMonitor state, String summary) {
        kind = 1;
        this.device = device;
        this.state = state;
        this.action = action;
        this.items = summary;
        this.refreshing = refreshing;
        this.scanning = scanning;
        this.selected = selected;
    }

    @Override
    public final Object e(Object padding, Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                BoxScope boxScope = (BoxScope) padding;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                H3.k_2.e(boxScope, "$this$PullToRefreshBox");
                // Here the changed value is masked with 17 and compared to 16; composer.N() runs
                // only when composer.x() also holds.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillElement = layout.Sizes.fillMaxSize;
                    PaddingValues contentPadding = layout.Paddings.paddingValues(24);
                    composer.startReplaceGroup(-1224400529);
                    // All six inputs are combined with |, so every composer call runs; any
                    // difference rebuilds the DeviceScreenContent2 that becomes the list content.
                    boolean statesChanged = composer.changed(refreshing) | composer.changed(scanning);
                    RouterMonitor state = this.state;
                    boolean stateChanged = statesChanged | composer.changedInstance(state);
                    G3.a_2 action = this.action;
                    boolean actionChanged = stateChanged | composer.changed(action);
                    ArrayList devices = (ArrayList) this.device;
                    boolean devicesChanged = actionChanged | composer.changedInstance(devices);
                    G3.c_2 selected = (G3.c_2) this.selected;
                    boolean selectedChanged = devicesChanged | composer.changed(selected);
                    ArrayList selectedId = (ArrayList) items;
                    boolean anyChanged = selectedChanged | composer.changedInstance(selectedId);
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == runtime.ComposerConstants.EMPTY) {
                        DeviceScreenContent2 deviceScreenContent2 = new DeviceScreenContent2(action, selected, refreshing, scanning, state, devices, selectedId);
                        composer.updateRememberedValue(deviceScreenContent2);
                        remembered = deviceScreenContent2;
                    }
                    G3.c_2 listContent = (G3.c_2) remembered;
                    composer.endReplaceGroup();
                    LazyColumns.lazyColumn(fillElement, null, contentPadding, null, null, null, false, null, listContent, composer, 390);
                }
                return t3.s_2.a;
            }
            default: {
                PaddingValues k = (PaddingValues) padding;
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                H3.k_2.e(k, "padding");
                // If neither bit of 6 is set, the padding's state is folded in first: 4 when
                // composer2.g(k) is true and 2 otherwise. The result masked with 19 must equal 18
                // to skip.
                if ((((changed2 & 6) == 0 ? changed2 | (composer2.changed(k) ? 4 : 2) : changed2) & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-587615146);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Device device = (Device) this.device;
                    // A null device gets a plain message. Both branches close the -587615146 key
                    // with composer2.p(false), and the non-null branch does so before opening the
                    // next key.
                    if (device == null) {
                        MaterialText.text(Strings.localize("Device not found"), layout.Paddings.padding(layout.Paddings.padding(modifierCompanion, k), 24), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131068);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.endReplaceGroup();
                        Modifier modifier = layout.Paddings.padding(modifierCompanion, k).then(layout.Sizes.fillMaxSize);
                        PaddingValues contentPadding2 = layout.Paddings.paddingValues(32);
                        composer2.startReplaceGroup(-1224400529);
                        boolean deviceChanged = composer2.changedInstance(device);
                        RouterMonitor state2 = this.state;
                        boolean stateChanged2 = deviceChanged | composer2.changedInstance(state2);
                        G3.a_2 action2 = this.action;
                        boolean actionChanged2 = stateChanged2 | composer2.changed(action2);
                        String summary = (String) items;
                        boolean anyChanged2 = actionChanged2 | composer2.changed(summary) | composer2.changed(refreshing);
                        Object remembered2 = composer2.rememberedValue();
                        if (anyChanged2 || remembered2 == runtime.ComposerConstants.EMPTY) {
                            // Built from the kind 1 fields; the result is used as a G3.c_2 by
                            // LazyColumns.lazyColumn.
                            DeviceScreenContent2 deviceScreenContent22 = new DeviceScreenContent2(action2, scanning, (MutableState) selected, refreshing, device, state2, summary);
                            composer2.updateRememberedValue(deviceScreenContent22);
                            remembered2 = deviceScreenContent22;
                        }
                        G3.c_2 listContent2 = (G3.c_2) remembered2;
                        composer2.endReplaceGroup();
                        LazyColumns.lazyColumn(modifier, null, contentPadding2, null, null, null, false, null, listContent2, composer2, 384);
                    }
                }
                return t3.s_2.a;
            }
        }
    }
}
