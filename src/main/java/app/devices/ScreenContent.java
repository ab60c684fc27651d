/*
 * Picks one of four Compose layouts by kind and draws it when invoked with a composer and flags.
 * Kind 0 is a device's schedule list: it works out a pause that is still running from the monitor,
 * remembers save and delete callbacks keyed on monitor and mac, and hands them with the selected
 * schedule to ScheduleScreens.BlockList. Kind 1 is a time picker's save button, kind 2 is a host,
 * user and password form with a visibility toggle, and kind 3 is two launcher buttons, a spinner
 * while reading, and a status message. The order of startReplaceGroup, rememberedValue and
 * endReplaceGroup calls must stay the same between compositions.
 */
package app.devices;

import material.MaterialTextField;
import material.MaterialProgressIndicator;
import material.MaterialComponents;
import androidx.compose.material3.TimePickerState;

import app.lorritra.BlockSchedule;
import app.lorritra.Device;
import app.devices.ui.InfoText;
import app.devices.ui.ScheduleScreens;
import app.monitor.AddressPlaceholderLambda;
import app.store.RouterMonitor;

import android.net.Uri;

import java.time.Instant;
import java.util.List;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable content with four layouts, picked by the constructor used. The fields first, second,
 * label and item hold different types per kind, so the casts in invoke only hold for the matching
 * constructor.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function2 {

    /**
     * Set to 0 to 3 by the constructor. invoke falls through to the kind 3 layout for any value
     * other than 0, 1 or 2.
     */
    public final int kind;
    /**
     * Holds the Device in kind 0, the TimePickerState in kind 1, the user state in kind 2, and the
     * photo launcher in kind 3.
     */
    public final Object first;
    /**
     * Holds the schedule list in kind 0, the change callback in kind 1, the password state in kind
     * 2, and the photo Uri in kind 3.
     */
    public final Object second;
    /**
     * Holds the mac in kind 0, the which string in kind 1, the password-visible state in kind 2,
     * and the status message state in kind 3.
     */
    public final Object label;
    /**
     * Holds the RouterMonitor in kinds 0 and 2, the BlockSchedule in kind 1, and the text launcher
     * in kind 3.
     */
    public final Object item;
    /**
     * Holds the selected schedule in kind 0, the active picker in kind 1, the host text in kind 2,
     * and the reading flag in kind 3.
     */
    public final MutableState state;

    /**
     * Kind 1 draws the time picker's save button.
     */
    public ScreenContent(TimePickerState timePickerState,
                         Function1 onChange,
                         String which,
                         BlockSchedule schedule,
                         MutableState activePicker) {
        kind = 1;
        this.first = timePickerState;
        this.second = onChange;
        this.label = which;
        this.item = schedule;
        this.state = activePicker;
    }

    /**
     * Kind 2 draws the host, user and password form.
     */
    public ScreenContent(MutableState host,
                         RouterMonitor monitor,
                         MutableState user,
                         MutableState password,
                         MutableState passwordVisible) {
        kind = 2;
        this.state = host;
        this.item = monitor;
        this.first = user;
        this.second = password;
        this.label = passwordVisible;
    }

    /**
     * Kind 3 draws two launcher buttons, the reading spinner and the status message.
     */
    public ScreenContent(ManagedActivityResultLauncher photoLauncher,
                         Uri photoUri,
                         ManagedActivityResultLauncher textLauncher,
                         MutableState reading,
                         MutableState readStatus) {
        kind = 3;
        this.first = photoLauncher;
        this.second = photoUri;
        this.item = textLauncher;
        this.state = reading;
        this.label = readStatus;
    }

    /**
     * Kind 0 draws a device's schedule list.
     */
    public ScreenContent(Device device,
                         List schedules,
                         RouterMonitor monitor,
                         String mac,
                         MutableState dialogValue) {
        kind = 0;
        this.first = device;
        this.second = schedules;
        this.item = monitor;
        this.label = mac;
        this.state = dialogValue;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        int kind = this.kind;
        MutableState state;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;

                // Every kind skips composing when the low two bits of flags are 2 and
                // composer.getSkipping() is true. For example, flags 6 gives 6 & 3 = 2.
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Device details screen.
                    Device device = (Device) this.first;
                    // displayName() supplies the list's title.
                    String name = device.displayName();
                    RouterMonitor monitor = (RouterMonitor) this.item;
                    String mac = (String) this.label;
                    // pausedUntil maps mac to an epoch-millisecond deadline. A missing entry
                    // leaves pausedUntil null.
                    Long until = (Long) monitor.pausedUntil.get(mac);
                    Instant pausedUntil = null;

                    if (until != null) {
                        long value = until.longValue();
                        long now = System.currentTimeMillis();
                        // A pause that has already ended is not shown.
                        if (value <= now) {
                            until = null;
                        }
                        if (until != null) {
                            // For example, with now at 2000, a stored 1000 is dropped, while a
                            // stored 5000 becomes the Instant 5000 ms after the epoch.
                            pausedUntil = Instant.ofEpochMilli(until.longValue());
                        }
                    }

                    // Each startReplaceGroup(...) here is closed by endReplaceGroup() on every path. Both updaters use the
                    // same monitor and mac, and are rebuilt only when one of them changed or
                    // the slot held runtime.ComposerConstants.EMPTY.
                    composer.startReplaceGroup(-1633490746);
                    // The single | makes both checks always run, so each records its value in the
                    // composer on every composition.
                    boolean changed = composer.changedInstance(monitor) | composer.changed(mac);
                    Object next = composer.rememberedValue();
                    Object empty = runtime.ComposerConstants.EMPTY;

                    if (changed || next == empty) {
                        // ScheduleUpdater mode 0 becomes BlockList's save callback.
                        next = new ScheduleUpdater(monitor, mac, 0);
                        composer.updateRememberedValue(next);
                    }

                    Function1 saveSchedule = (Function1) next;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    changed = composer.changedInstance(monitor) | composer.changed(mac);
                    next = composer.rememberedValue();

                    if (changed || next == empty) {
                        // Mode 1 becomes the delete callback. It uses its own group and slot even
                        // though its keys match the first group's.
                        next = new ScheduleUpdater(monitor, mac, 1);
                        composer.updateRememberedValue(next);
                    }

                    Function1 deleteSchedule = (Function1) next;
                    composer.endReplaceGroup();
                    state = this.state;
                    BlockSchedule selected = (BlockSchedule) state.getValue();
                    // No keys are compared here, so the dismiss callback is built only when the
                    // slot is EMPTY and is then reused on every later composition.
                    composer.startReplaceGroup(5004770);
                    Object onDismiss = composer.rememberedValue();

                    if (onDismiss == empty) {
                        // ActionCallback mode 2 over the dialog state becomes BlockList's final
                        // callback.
                        onDismiss = new ActionCallback(state, 2);
                        composer.updateRememberedValue(onDismiss);
                    }

                    Function0 dismiss = (Function0) onDismiss;
                    composer.endReplaceGroup();
                    // DetailsContent replays this same call, using this flags value with bit 0
                    // set.
                    ScheduleScreens.BlockList(name,
                            (List) this.second,
                            pausedUntil,
                            saveSchedule,
                            deleteSchedule,
                            selected,
                            dismiss,
                            composer,
                            12585984);
                }

                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerObject;

                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every value that TimeSelectionAction captures is compared except state,
                    // which is only read when the action is rebuilt.
                    composer.startReplaceGroup(-1224400529);
                    boolean changed = composer.changedInstance((TimePickerState) this.first) | composer.changed((Function1) this.second);
                    String label = (String) this.label;
                    changed = changed | composer.changed(label);
                    BlockSchedule item = (BlockSchedule) this.item;
                    changed = changed | composer.changedInstance(item);
                    Object next = composer.rememberedValue();
                    Object empty = runtime.ComposerConstants.EMPTY;

                    if (changed || next == empty) {
                        state = this.state;
                        Function1 setHour = (Function1) this.second;
                        TimePickerState timePickerState = (TimePickerState) this.first;
                        // The resulting action becomes the button's click handler and receives the
                        // picker, callback, label, schedule and active-picker state.
                        next = new TimeSelectionAction(timePickerState, setHour, label, item, state);
                        composer.updateRememberedValue(next);
                    }

                    Function0 save = (Function0) next;
                    composer.endReplaceGroup();
                    MaterialComponents.textButton(save,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ScanComposables.scanAction,
                            composer,
                            805306368,
                            510);
                }

                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) composerObject;

                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One padded full-width modifier is shared by all three fields. The password
                    // field adds its own padding on top of it.
                    Modifier fillWidth = layout.Paddings.padding(
                            layout.Sizes.fillMaxWidth, 12, 4);
                    state = this.state;
                    String hostName = (String) state.getValue();
                    KeyboardOptions options = ui.Keyboards.keyboardOptions(5, 121);
                    // The three text updaters sit in separate groups with no keys, so each is
                    // built once and then reused. TextStateUpdater modes 4, 5 and 6 pair with
                    // host, user and password respectively.
                    composer.startReplaceGroup(5004770);
                    Object remembered = composer.rememberedValue();
                    Object empty = runtime.ComposerConstants.EMPTY;

                    if (remembered == empty) {
                        remembered = new TextStateUpdater(state, 4);
                        composer.updateRememberedValue(remembered);
                    }

                    Function1 onChange = (Function1) remembered;
                    composer.endReplaceGroup();
                    composition.ComposableLambdaFunction colors = RouterComposables.routerFooter;
                    RouterMonitor monitor = (RouterMonitor) this.item;

                    // The host field's placeholder slot is an AddressPlaceholderLambda built from
                    // the monitor.
                    MaterialTextField.outlinedTextField(hostName,
                            onChange,
                            fillWidth,
                            false,
                            null,
                            colors,
                            composition.ComposableLambdas.rememberFunction(1741695160, new AddressPlaceholderLambda(monitor, 6), composer),
                            null,
                            null,
                            null,
                            options,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            14156208,
                            12582912,
                            8224568);

                    MutableState username = (MutableState) this.first;
                    String usernameValue = (String) username.getValue();
                    options = ui.Keyboards.keyboardOptions(0, 125);
                    composer.startReplaceGroup(5004770);
                    remembered = composer.rememberedValue();

                    if (remembered == empty) {
                        remembered = new TextStateUpdater(username, 5);
                        composer.updateRememberedValue(remembered);
                    }

                    Function1 onChange2 = (Function1) remembered;
                    composer.endReplaceGroup();

                    MaterialTextField.outlinedTextField(usernameValue,
                            onChange2,
                            fillWidth,
                            false,
                            null,
                            RouterComposables.routerNote,
                            RouterComposables.routerDetails,
                            null,
                            null,
                            null,
                            options,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            14156208,
                            12779520,
                            8224568);

                    MutableState password = (MutableState) this.second;
                    String passwordValue = (String) password.getValue();
                    Modifier fillWithDivider = layout.Paddings.padding(fillWidth, 0.0F, 0.0F, 0.0F, 8, 7);
                    MutableState passwordVisible = (MutableState) this.label;
                    // When passwordVisible holds true, VisualTransformation.None is passed. Otherwise a new PasswordVisualTransformation
                    // is made on every composition.
                    VisualTransformation transformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation();
                    KeyboardOptions options2 = ui.Keyboards.keyboardOptions(7, 121);
                    composer.startReplaceGroup(5004770);
                    remembered = composer.rememberedValue();

                    if (remembered == empty) {
                        remembered = new TextStateUpdater(password, 6);
                        composer.updateRememberedValue(remembered);
                    }

                    Function1 onChange3 = (Function1) remembered;
                    composer.endReplaceGroup();

                    // The trailing slot is a SwitchContent over passwordVisible, the same state
                    // that chose the transformation above.
                    MaterialTextField.outlinedTextField(passwordValue,
                            onChange3,
                            fillWithDivider,
                            false,
                            null,
                            RouterComposables.routerWarning,
                            null,
                            null,
                            composition.ComposableLambdas.rememberFunction(-1612859774, new SwitchContent(passwordVisible, 4), composer),
                            transformation,
                            options2,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            806879664,
                            12582912,
                            8207800);
                }

                return kotlin.Unit.INSTANCE;
            }

        }

        // Reached for kind 3 and for any other kind the switch does not handle.
        Composer composer = (Composer) composerObject;
        if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            // The photo action is rebuilt whenever the launcher or Uri instance changes.
            boolean changed = composer.changedInstance((ManagedActivityResultLauncher) this.first) | composer.changedInstance((Uri) this.second);
            Object next = composer.rememberedValue();
            Object empty = runtime.ComposerConstants.EMPTY;

            if (changed || next == empty) {
                ManagedActivityResultLauncher activity = (ManagedActivityResultLauncher) this.first;
                Uri sourceUrl = (Uri) this.second;
                next = new app.actions.TakeStickerPhotoAction(4, activity, sourceUrl);
                composer.updateRememberedValue(next);
            }

            Function0 openSource = (Function0) next;
            composer.endReplaceGroup();
            Modifier leftPadding = layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, 4, 0.0F, 0.0F, 0.0F, 14);
            MaterialComponents.textButton(openSource,
                    leftPadding,
                    false,
                    null,
                    null,
                    null,
                    RouterComposables.routerSupported,
                    composer,
                    805306416,
                    508);

            composer.startReplaceGroup(5004770);
            // Only the second launcher, item, keys PickPhotoAction.
            changed = composer.changedInstance((ManagedActivityResultLauncher) this.item);
            next = composer.rememberedValue();

            if (changed || next == empty) {
                next = new app.actions.PickPhotoAction(8, (ManagedActivityResultLauncher) this.item);
                composer.updateRememberedValue(next);
            }

            Function0 refresh = (Function0) next;
            composer.endReplaceGroup();
            leftPadding = layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, 4, 0.0F, 0.0F, 0.0F, 14);
            MaterialComponents.textButton(refresh,
                    leftPadding,
                    false,
                    null,
                    null,
                    null,
                    RouterComposables.routerList,
                    composer,
                    805306416,
                    508);

            // The group wraps the conditional spinner, so drawing it or leaving it out does not
            // shift the slots that follow.
            composer.startReplaceGroup(-1497811545);

            // state must hold a non-null Boolean here, or unboxing throws.
            if (((Boolean) this.state.getValue()).booleanValue()) {
                MaterialProgressIndicator.circular(layout.Sizes.size(
                                layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, 16), 22),
                        0L,
                        2,
                        0L,
                        0,
                        composer,
                        390,
                        26);
            }

            composer.endReplaceGroup();
            MutableState status = (MutableState) this.label;
            String statusMessage = (String) status.getValue();
            // A null status draws nothing, but an empty string still draws a message.
            if (statusMessage != null) {
                InfoText.Message(statusMessage, 0L, composer, 0, 2);
            }
        }

        return kotlin.Unit.INSTANCE;
    }

}
