/*
 * Serves as the content builder for the device list and for a device's page, and as the handler of
 * a photo result. For the two screens, invoke receives a LazyListScope and adds sections in a
 * fixed order through SectionComposables.section, reading the monitor's current state on each run.
 * For the photo, it receives a Boolean and starts ConnectLambda in the captured scope. Fields are
 * shared across variants under combined names, so each branch reinterprets them.
 */
package app.devices;

import android.content.Context;
import android.net.Uri;

import components.SectionComposables;
import app.devices.ui.Strings;

import java.util.ArrayList;
import java.util.List;

import app.lorritra.BlockSchedule;
import app.lorritra.BlockScheduleCompanion;
import app.lorritra.Device;
import app.lorritra.RouterDeviceUsage;
import app.store.RouterMonitor;
import overview.RouterTrafficContent;
import router.RouterLinkUsage;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class serves three unrelated callbacks. The constructor used fixes switchIndex, which picks
 * the branch in invoke. Each branch casts the Object fields back to the types that constructor took, so
 * pairing a constructor with the wrong branch fails with ClassCastException.
 */
public final class DeviceScreenCallbacks implements Function1 {
    /**
     * Fixed per instance; the value 2 is handled by the default branch of invoke.
     */
    public final int switchIndex;
    /**
     * In variant 1 this holds the Device being shown.
     */
    public final Object onlineDeviceOrScope;
    public final Object offlineMacOrContext;
    /**
     * The search-active flag, the dialog visibility or the reading flag, for variants 0, 1 and 2
     * in turn.
     */
    public final MutableState searchDialogOrReading;
    /**
     * The search query, the dialog value or the read status, in the same variant order.
     */
    public final MutableState queryValueOrStatus;
    /**
     * Holds the RouterMonitor in variants 0 and 1.
     */
    public final Object monitorOrPhoto;
    /**
     * Variant 1 keeps the editable name state here and variant 2 the password state.
     */
    public final Object openNameOrPassword;
    /**
     * Holds onSettings in variants 0 and 1 and the user state in variant 2.
     */
    public final Object settingsOrUser;


    /**
     * Variant 0 builds the device list. onlineDeviceOrScope holds the online devices and offlineMacOrContext the offline
     * ones. openNameOrPassword holds onOpen, which is handed to the row content of both lists.
     */
    public DeviceScreenCallbacks(Function0 onSettings, Function1 onOpen, MutableState searchActive, MutableState query, RouterMonitor monitor, ArrayList online, ArrayList offline) {
        this.switchIndex = 0;
        this.monitorOrPhoto = monitor;
        // The lists are stored as given, not copied, so each build reads their contents as they
        // stand then.
        this.onlineDeviceOrScope = online;
        this.offlineMacOrContext = offline;
        this.searchDialogOrReading = searchActive;
        this.queryValueOrStatus = query;
        this.settingsOrUser = onSettings;
        this.openNameOrPassword = onOpen;
    }

    /**
     * Variant 1 builds the detail screen for one device. offlineMacOrContext is the mac given to scheduleFor
     * and passed on to the schedule and name sections.
     */
    public DeviceScreenCallbacks(Function0 onSettings, MutableState showDialog, MutableState dialogValue, MutableState name, Device device, RouterMonitor monitor, String mac) {
        this.switchIndex = 1;
        this.onlineDeviceOrScope = device;
        this.monitorOrPhoto = monitor;
        this.offlineMacOrContext = mac;
        this.settingsOrUser = onSettings;
        this.searchDialogOrReading = showDialog;
        this.queryValueOrStatus = dialogValue;
        this.openNameOrPassword = name;
    }

    /**
     * Variant 2 takes a Boolean. monitorOrPhoto holds the photo's Uri, offlineMacOrContext the
     * Context and onlineDeviceOrScope the CoroutineScope used to launch ConnectLambda.
     */
    public DeviceScreenCallbacks(Uri photoUri, CoroutineScope scope, MutableState reading, MutableState readStatus, Context context, MutableState user, MutableState password) {
        this.switchIndex = 2;
        this.monitorOrPhoto = photoUri;
        this.onlineDeviceOrScope = scope;
        this.searchDialogOrReading = reading;
        this.queryValueOrStatus = readStatus;
        this.offlineMacOrContext = context;
        this.settingsOrUser = user;
        this.openNameOrPassword = password;
    }


    /**
     * arg is a LazyListScope for variants 0 and 1 and a Boolean for variant 2; a wrong type fails
     * at its cast.
     */
    @Override
    public final Object invoke(Object arg) {
        // Every case returns, so none falls through into the next.
        switch (switchIndex) {
            case 0:
                final ArrayList online = (ArrayList) this.onlineDeviceOrScope;
                final ArrayList offline = (ArrayList) this.offlineMacOrContext;
                LazyListScope lazyListScope = (LazyListScope) arg;
                // Rejects a null scope before any item is added.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                boolean searchActive = ((Boolean) this.searchDialogOrReading.getValue()).booleanValue();
                RouterMonitor monitor = (RouterMonitor) this.monitorOrPhoto;
                // The search item is added only while the searchActive value is true. The item
                // content reads the query.
                if (searchActive) {
                    // Passes the query state itself rather than its value, so this builder never
                    // reads the query.
                    composition.ComposableLambdaFunction searchItem = new composition.ComposableLambdaFunction(2141565245, new ComposableSlot(0, this.queryValueOrStatus, monitor), true);
                    ui.LazyItems.item(lazyListScope, searchItem, 3);
                }
                // The loading section is added alongside the others, not instead of them, so the
                // device sections still appear while loading.
                if (monitor.isLoading()) {
                    SectionComposables.section(lazyListScope, null, null, ComposableSingletons.loadingItem, 6);
                }
                // Read once and reused for both the test and the notice text.
                String routerError = monitor.routerError();
                Function0 onSettings = (Function0) this.settingsOrUser;
                // Scan-only mode with a router error shows the error notice, and scan-only without
                // one shows the plain scan notice. Outside scan-only mode neither appears, even
                // when routerError is non-null.
                if (routerError != null && monitor.isScanOnly()) {
                    composition.ComposableLambdaFunction routerErrorSection = new composition.ComposableLambdaFunction(-154163729, new RouterInfoSection(0, routerError, onSettings), true);
                    SectionComposables.section(lazyListScope, null, null, routerErrorSection, 6);
                } else if (monitor.isScanOnly()) {
                    composition.ComposableLambdaFunction scanNoticeSection = new composition.ComposableLambdaFunction(-1991506202, new ScanNoticeSection(onSettings, 0), true);
                    SectionComposables.section(lazyListScope, null, null, scanNoticeSection, 6);
                }
                // This check does not depend on scan-only mode, so the error section can appear
                // together with either notice above.
                String errorText = (String) monitor.errorText.getValue();
                if (errorText != null) {
                    // DeviceListContent mode 2 carries the error text and onSettings; modes 0 and
                    // 1 below carry the online and offline lists with onOpen.
                    composition.ComposableLambdaFunction errorSection = new composition.ComposableLambdaFunction(-1654266322, new DeviceListContent(errorText, monitor, onSettings, 2), true);
                    SectionComposables.section(lazyListScope, null, null, errorSection, 6);
                }
                // The shared router traffic section appears only when linkUsage holds at least one
                // entry.
                if (!((List) monitor.linkUsage.getValue()).isEmpty()) {
                    String text = Strings.text("Router traffic");
                    String text2 = Strings.text("Counted by the router per Wi-Fi network or port, shared by the devices on it.");
                    composition.ComposableLambdaFunction trafficSection = new composition.ComposableLambdaFunction(-20576818, new RouterTrafficContent(monitor, 4), true);
                    SectionComposables.section(lazyListScope, text, text2, trafficSection, 4);
                }
                // The online header is always added, reading "Online (0)" with no devices. The
                // offline section is left out entirely when its list is empty.
                String text3 = Strings.text("Online (%s)", Integer.valueOf(online.size()));
                // Row clicks in both lists go to the same onOpen callback.
                composition.ComposableLambdaFunction onlineSection = new composition.ComposableLambdaFunction(-1108794078, new DeviceListContent(online, monitor, (Function1) this.openNameOrPassword, 0), true);
                SectionComposables.section(lazyListScope, text3, null, onlineSection, 6);
                if (!offline.isEmpty()) {
                    String text4 = Strings.text("Offline");
                    composition.ComposableLambdaFunction offlineSection = new composition.ComposableLambdaFunction(113010093, new DeviceListContent(offline, monitor, (Function1) this.openNameOrPassword, 1), true);
                    SectionComposables.section(lazyListScope, text4, null, offlineSection, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Fixed at construction, so showing another device needs a new
                // DeviceScreenCallbacks.
                final Device device = (Device) this.onlineDeviceOrScope;
                RouterMonitor detailMonitor = (RouterMonitor) this.monitorOrPhoto;
                final String mac = (String) this.offlineMacOrContext;
                LazyListScope lazyListScope2 = (LazyListScope) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                // The summary, identity and history sections all use DeviceInfoContent, told apart
                // by modes 2, 4 and 1.
                composition.ComposableLambdaFunction summarySection = new composition.ComposableLambdaFunction(-1807717726, new DeviceInfoContent(device, 2), true);
                SectionComposables.section(lazyListScope2, null, null, summarySection, 6);
                String text5 = Strings.text("Internet access");
                // Internet access always appears, for the gateway too and in scan-only mode; its
                // action wraps the dialog-visibility state in ActionCallback mode 1.
                composition.ComposableLambdaFunction accessSection = new composition.ComposableLambdaFunction(1876742539, new DeviceHeaderContent(detailMonitor, device, new ActionCallback(this.searchDialogOrReading, 1), (Function0) this.settingsOrUser, 0, 1), true);
                SectionComposables.section(lazyListScope2, text5, null, accessSection, 6);
                // Schedules are offered only for non-gateway devices, and never in scan-only mode.
                if (!device.isGateway && !detailMonitor.isScanOnly()) {
                    // Looked up by the mac given at construction, not by device.mac.
                    final List schedules = detailMonitor.scheduleFor(mac);
                    // scanner.refresh() is called every time this list content is built while the
                    // schedule section applies.
                    detailMonitor.scanner.refresh();
                    String text6 = Strings.text("Block on a schedule");
                    StringBuilder sb = new StringBuilder();
                    // The example intro is prepended only while the device has no schedules,
                    // followed by a blank line. The note about background switching is always
                    // included.
                    if (schedules.isEmpty()) {
                        BlockSchedule.Companion.getClass();
                        sb.append(Strings.text("Block the internet at set times, for example %s – %s every school night, or all day on chosen days.", BlockScheduleCompanion.formatMinutes(1260), BlockScheduleCompanion.formatMinutes(420)));
                        sb.append("\n\n");
                    }
                    sb.append(Strings.text("Wifi Guard switches scheduled blocks on and off in the background, also while it's closed. Android may run it a few minutes late to save battery. \"Allow internet\" during a scheduled block allows it until that block's time is up."));
                    String scheduleNote = sb.toString();
                    // ScreenContent receives the dialog-value state rather than the visibility
                    // state, together with the schedule list fetched above.
                    composition.ComposableLambdaFunction scheduleSection = new composition.ComposableLambdaFunction(-568104217, new ScreenContent(device, schedules, detailMonitor, mac, this.queryValueOrStatus), true);
                    SectionComposables.section(lazyListScope2, text6, scheduleNote, scheduleSection, 4);
                }
                String text7 = Strings.text("Name");
                composition.ComposableLambdaFunction nameSection = new composition.ComposableLambdaFunction(541368810, new InputField((MutableState) this.openNameOrPassword, device, detailMonitor, mac), true);
                SectionComposables.section(lazyListScope2, text7, null, nameSection, 6);
                String text8 = Strings.text("Connection");
                // RouterInfoSection mode 2 takes a Device and the monitor, whereas mode 0 in the
                // list takes an error string and onSettings.
                composition.ComposableLambdaFunction connectionSection = new composition.ComposableLambdaFunction(-794004919, new RouterInfoSection(2, device, detailMonitor), true);
                SectionComposables.section(lazyListScope2, text8, null, connectionSection, 6);
                String text9 = Strings.text("Identity");
                composition.ComposableLambdaFunction identitySection = new composition.ComposableLambdaFunction(-2129378648, new DeviceInfoContent(device, 4), true);
                SectionComposables.section(lazyListScope2, text9, null, identitySection, 6);
                // Counts kept per device by the router take precedence. Link totals are shown only
                // when routerUsage is null and linkUsage finds a link. With neither, no usage
                // section appears.
                RouterLinkUsage links = detailMonitor.linkUsage(device);
                RouterDeviceUsage routerDeviceUsage = device.routerUsage;
                if (routerDeviceUsage != null) {
                    String text10 = Strings.text("Data usage (this device)");
                    String text11 = Strings.text("Counted by your router for this device alone.");
                    composition.ComposableLambdaFunction deviceUsageSection = new composition.ComposableLambdaFunction(-855583600, new TotalsContent(0, routerDeviceUsage), true);
                    SectionComposables.section(lazyListScope2, text10, text11, deviceUsageSection, 4);
                } else if (links != null) {
                    // The same count drives the caption's wording and is handed to
                    // TransferStatsContent.
                    final int onlineDevices = detailMonitor.countOnlineDevices(links.link.id);
                    String text12 = Strings.text("Data usage (from router)");
                    // A count of 0 or 1 is worded as the device's own usage. A count of 3 gives
                    // "shared by all 3 devices on it".
                    String text13 = onlineDevices <= 1 ? Strings.text("This device is the only one on its connection, so this is its own usage.") : Strings.text("Your router counts traffic per Wi-Fi network and port, so this is shared by all %s devices on it.", Integer.valueOf(onlineDevices));
                    composition.ComposableLambdaFunction linkUsageSection = new composition.ComposableLambdaFunction(-1198712313, new TransferStatsContent(onlineDevices, links), true);
                    SectionComposables.section(lazyListScope2, text12, text13, linkUsageSection, 4);
                }
                // Connection history is always the last section, for every device.
                String text14 = Strings.text("Connection history");
                composition.ComposableLambdaFunction historySection = new composition.ComposableLambdaFunction(830214919, new DeviceInfoContent(device, 1), true);
                SectionComposables.section(lazyListScope2, text14, null, historySection, 6);
                return kotlin.Unit.INSTANCE;
            default:
                // A false value does nothing. For true, reading is set and readStatus cleared
                // before ConnectLambda is handed to coroutines.Coroutines.launch, so the work starts with no earlier
                // error showing.
                if (((Boolean) arg).booleanValue()) {
                    Uri uri = (Uri) this.monitorOrPhoto;
                    // Checked before reading is set, so a null Uri throws before any state
                    // changes.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
                    MutableState user = (MutableState) this.settingsOrUser;
                    MutableState reading = this.searchDialogOrReading;
                    reading.setValue(Boolean.TRUE);
                    MutableState readStatus = this.queryValueOrStatus;
                    readStatus.setValue(null);
                    // This callback never sets reading back to false; ConnectLambda receives both
                    // reading and readStatus.
                    ConnectLambda connectLambda = new ConnectLambda((Context) this.offlineMacOrContext, uri, user, (MutableState) this.openNameOrPassword, readStatus, reading, null);
                    // Launched in the scope captured at construction, not in one tied to this
                    // call.
                    coroutines.Coroutines.launch((CoroutineScope) this.onlineDeviceOrScope, null, null, connectLambda, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
