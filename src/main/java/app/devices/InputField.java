/*
 * Draws a device's editable name as an outlined text field, with a text save button in its
 * trailing slot. Mode 1 builds the field: it wires up a focus handler that renames the device on
 * blur and a text updater, then nests a mode 0 InputField over the same four values to draw the
 * button. Mode 0 shows the button only while the text state differs from the saved custom name,
 * where null counts as an empty string. Both modes read the shared MutableState text, so typing,
 * blur and the button all see the same value.
 */
package app.devices;

import app.lorritra.Device;
import app.store.RouterMonitor;

import material.MaterialTextField;
import material.MaterialComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Device name field; its trailing save button is shown while the text differs from the saved name.
public final class InputField implements kotlin.jvm.functions.Function2 {

    public final int mode; // 0 = save button, otherwise the name text field.
    public final MutableState text;
    public final Device device;
    public final RouterMonitor monitor;
    public final String mac;

    /**
     * This is the mode 0 constructor. Its parameter order, with device first, is the only thing
     * that tells it apart from the mode 1 constructor.
     */
    public InputField(Device device,
                  RouterMonitor monitor,
                  String mac,
                  MutableState text) {
        this.mode = 0;
        this.device = device;
        this.monitor = monitor;
        this.mac = mac;
        this.text = text;
    }

    /**
     * This is the mode 1 constructor, with text first.
     */
    public InputField(MutableState text,
                  Device device,
                  RouterMonitor monitor,
                  String mac) {
        mode = 1;
        this.text = text;
        this.device = device;
        this.monitor = monitor;
        this.mac = mac;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Composer composer2 = (Composer) composer;

                // When the body is skipped, the remembered rename action is neither read nor
                // rebuilt.
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableState text = this.text;
                    String value = (String) text.getValue();
                    Device device = this.device;
                    String customName = device.customName;
                    // For example, customName null and text "" compare equal, so no button is
                    // drawn. Text "TV" against that same device shows the button.
                    String currentName = customName == null ? "" : customName;

                    if (!kotlin.jvm.internal.Intrinsics.areEqual(value, currentName)) {
                        // The replace group wraps the remembered slot, so the slot only exists
                        // while the button is drawn. endReplaceGroup must follow on this path or
                        // the composer's groups go out of balance.
                        composer2.startReplaceGroup(-1746271574);

                        RouterMonitor monitor = this.monitor;
                        String mac = this.mac;

                        // RenameAction is rebuilt when monitor, mac or text changed. device is
                        // not compared.
                        boolean changed = composer2.changedInstance(monitor) | composer2.changed(mac) | composer2.changed(text);
                        Object next = composer2.rememberedValue();

                        // EMPTY means the slot has never been filled within this group.
                        if (changed || next == runtime.ComposerConstants.EMPTY) {
                            next = new RenameAction(monitor, mac, text);
                            composer2.updateRememberedValue(next);
                        }

                        Function0 rename = (Function0) next;
                        composer2.endReplaceGroup();

                        // Clicking the button runs the remembered RenameAction.
                        MaterialComponents.textButton(rename,
                                null,
                                false,
                                null,
                                null,
                                null,
                                OnboardingComposables.routerSetupBody,
                                composer2,
                                805306368,
                                510);
                    }
                }

                return kotlin.Unit.INSTANCE;

            default:
                Composer composer3 = (Composer) composer;

                if ((((Number) flags).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    MutableState text = this.text;
                    String value = (String) text.getValue();
                    Modifier rowModifier = layout.Paddings.padding(
                            layout.Sizes.fillMaxWidth, 12, 8);

                    // Each of the two groups below must close before the next one opens. This
                    // keeps the remembered slots in the same order on every recomposition.
                    composer3.startReplaceGroup(-1224400529);

                    // The focus handler reads device, monitor, mac and text, so a change to any
                    // of them rebuilds it.
                    boolean changed = composer3.changed(text) | composer3.changedInstance(this.device);
                    RouterMonitor monitor = this.monitor;
                    changed |= composer3.changedInstance(monitor);

                    String mac = this.mac;
                    changed |= composer3.changed(mac);

                    Object next = composer3.rememberedValue();
                    Object empty = runtime.ComposerConstants.EMPTY;

                    if (changed || next == empty) {
                        // The handler is rebuilt whenever the device instance changes, so the blur
                        // check always compares against the device it was last composed with.
                        next = new FieldChangeHandler(this.device, monitor, mac, text);
                        composer3.updateRememberedValue(next);
                    }

                    Function1 focusHandler = (Function1) next;
                    composer3.endReplaceGroup();

                    // Saves the name when the field loses focus.
                    Modifier modifier = ui.Modifiers.onFocusChanged(rowModifier, focusHandler);

                    // TextStateUpdater holds only text, so text is the only key compared.
                    composer3.startReplaceGroup(5004770);
                    boolean textChanged = composer3.changed(text);
                    next = composer3.rememberedValue();

                    if (textChanged || next == empty) {
                        next = new TextStateUpdater(text, 1);
                        composer3.updateRememberedValue(next);
                    }

                    Function1 onTextChange = (Function1) next;
                    composer3.endReplaceGroup();

                    // The trailing slot is built from a mode 0 InputField over the same device,
                    // monitor, mac and text. The save button therefore follows this field's
                    // text state.
                    MaterialTextField.outlinedTextField(value,
                            onTextChange,
                            modifier,
                            false,
                            null,
                            null,
                            composition.ComposableLambdas.rememberFunction(139657123, new DeviceInfoContent(this.device, 3), composer3),
                            null,
                            composition.ComposableLambdas.rememberFunction(-2141947679, new InputField(this.device, monitor, mac, text), composer3),
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer3,
                            817889280,
                            12582912,
                            8256888);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
