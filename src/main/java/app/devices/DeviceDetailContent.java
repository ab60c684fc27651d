package app.devices;

import material.MaterialText;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Composable bodies selected by kind:
//
//   kind 0: content of the PullToRefreshBox, a list filled by DeviceScreenCallbacks
//   kind 1: padded content showing "Device not found" or a list for one device
public final class DeviceDetailContent implements kotlin.jvm.functions.Function3 {

    public final int kind;

    public final MutableState searchOrName;

    public final MutableState queryOrDialog;

    public final RouterMonitor monitor;

    public final Function0 onSettings;

    /**
     * Holds the ArrayList of devices for kind 0 and a possibly null Device for kind 1.
     */
    public final Object onlineOrDevice;

    /**
     * A Function1 callback for kind 0 and a MutableState holder for kind 1.
     */
    public final Object openOrDialogValue;

    /**
     * The second ArrayList for kind 0 and the mac String for kind 1.
     */
    public final Serializable offlineOrMac;

    /**
     * Kind 0 constructor. online is stored in onlineOrDevice and the second list in offlineOrMac, and the casts
     * in invoke depend on that placement.
     */
    public DeviceDetailContent(Function0 onSettings, Function1 onOpen, MutableState searchActive, MutableState query, RouterMonitor monitor, ArrayList online, ArrayList offline) {
        kind = 0;
        this.searchOrName = searchActive;
        this.queryOrDialog = query;
        this.monitor = monitor;
        this.onSettings = onSettings;
        this.onlineOrDevice = online;
        this.openOrDialogValue = onOpen;
        this.offlineOrMac = offline;
    }

    public DeviceDetailContent(Function0 onSettings, MutableState name, MutableState showDialog, MutableState dialogValue, Device device, RouterMonitor monitor, String mac) {
        kind = 1;
        this.onlineOrDevice = device;
        this.monitor = monitor;
        this.onSettings = onSettings;
        this.offlineOrMac = mac;
        this.searchOrName = name;
        this.queryOrDialog = showDialog;
        this.openOrDialogValue = dialogValue;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                BoxScope boxScope = (BoxScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                // Here the changed value is masked with 17 and compared to 16; composer.skipToGroupEnd() runs
                // only when composer.getSkipping() also holds.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillElement = layout.Sizes.fillMaxSize;
                    PaddingValues contentPadding = layout.Paddings.paddingValues(24);
                    composer.startReplaceGroup(-1224400529);
                    // All six inputs are combined with |, so every composer call runs; any
                    // difference rebuilds the DeviceScreenCallbacks that becomes the list content.
                    boolean statesChanged = composer.changed(searchOrName) | composer.changed(queryOrDialog);
                    RouterMonitor monitor = this.monitor;
                    boolean stateChanged = statesChanged | composer.changedInstance(monitor);
                    Function0 onSettings = this.onSettings;
                    boolean settingsChanged = stateChanged | composer.changed(onSettings);
                    ArrayList online = (ArrayList) this.onlineOrDevice;
                    boolean devicesChanged = settingsChanged | composer.changedInstance(online);
                    Function1 onOpen = (Function1) this.openOrDialogValue;
                    boolean selectedChanged = devicesChanged | composer.changed(onOpen);
                    ArrayList offline = (ArrayList) offlineOrMac;
                    boolean anyChanged = selectedChanged | composer.changedInstance(offline);
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == runtime.ComposerConstants.EMPTY) {
                        DeviceScreenCallbacks content = new DeviceScreenCallbacks(onSettings, onOpen, searchOrName, queryOrDialog, monitor, online, offline);
                        composer.updateRememberedValue(content);
                        remembered = content;
                    }
                    Function1 listContent = (Function1) remembered;
                    composer.endReplaceGroup();
                    LazyColumns.lazyColumn(fillElement, null, contentPadding, null, null, null, false, null, listContent, composer, 390);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PaddingValues padding = (PaddingValues) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                // If neither bit of 6 is set, the padding's state is folded in first: 4 when
                // composer.changed(padding) is true and 2 otherwise. The result masked with 19 must equal 18
                // to skip.
                if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-587615146);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Device device = (Device) this.onlineOrDevice;
                    // A null device gets a plain message. Both branches close the -587615146 key
                    // with composer.endReplaceGroup(), and the non-null branch does so before opening the
                    // next key.
                    if (device == null) {
                        MaterialText.text(Strings.localize("Device not found"), layout.Paddings.padding(layout.Paddings.padding(modifierCompanion, padding), 24), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                        composer.endReplaceGroup();
                    } else {
                        composer.endReplaceGroup();
                        Modifier modifier = layout.Paddings.padding(modifierCompanion, padding).then(layout.Sizes.fillMaxSize);
                        PaddingValues contentPadding = layout.Paddings.paddingValues(32);
                        composer.startReplaceGroup(-1224400529);
                        boolean deviceChanged = composer.changedInstance(device);
                        RouterMonitor monitor = this.monitor;
                        boolean stateChanged = deviceChanged | composer.changedInstance(monitor);
                        Function0 onSettings = this.onSettings;
                        boolean settingsChanged = stateChanged | composer.changed(onSettings);
                        String mac = (String) offlineOrMac;
                        boolean anyChanged = settingsChanged | composer.changed(mac) | composer.changed(searchOrName);
                        Object remembered = composer.rememberedValue();
                        if (anyChanged || remembered == runtime.ComposerConstants.EMPTY) {
                            // Built from the kind 1 fields; the result is used as a Function1 by
                            // LazyColumns.lazyColumn.
                            DeviceScreenCallbacks content = new DeviceScreenCallbacks(onSettings, queryOrDialog, (MutableState) openOrDialogValue, searchOrName, device, monitor, mac);
                            composer.updateRememberedValue(content);
                            remembered = content;
                        }
                        Function1 listContent = (Function1) remembered;
                        composer.endReplaceGroup();
                        LazyColumns.lazyColumn(modifier, null, contentPadding, null, null, null, false, null, listContent, composer, 384);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
