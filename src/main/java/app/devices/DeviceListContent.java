/*
 * Draws the device list section or its error state as Compose bodies behind one invoke, with kind
 * choosing the body. Both list kinds walk the ArrayList in order and put a divider before every
 * row but the first. Each DeviceRow gets a click callback remembered per device and onDeviceClick,
 * so unchanged rows keep the same callback instance across recompositions. Only kind 0 shows
 * scanning or empty-list text when the list has no items. The error body draws a cached vector
 * icon with the message in the error colour, and may offer a text button that runs onDeviceClick.
 */
package app.devices;

import material.MaterialComponents;

import app.components.ErrorIcon;

import app.lorritra.Device;
import app.store.RouterMonitor;
import app.devices.ui.DeviceComposables;
import components.SectionComposables;
import app.devices.ui.Strings;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Function;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Composable bodies selected by kind:
//
//   kind 0: device list with an empty-state message, separated by dividers
//   kind 1: device list without an empty-state message
//   other:  error icon with a message and, when there are neither saved credentials
//           nor a pending scan, a text button calling onDeviceClick
public final class DeviceListContent implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the body in invoke; every value other than 0 and 1 takes the error branch.
     */
    public final int kind;

    /**
     * An ArrayList of Device for kinds 0 and 1, and the message String otherwise; the casts in invoke
     * throw ClassCastException on a mismatch.
     */
    public final Serializable devices;

    /**
     * Read for the scanning state, saved credentials and scan need, and passed to every DeviceRow.
     */
    public final RouterMonitor monitor;

    /**
     * The list kinds cast this to Function1 and the error branch casts it to Function0, so the object
     * passed in must fit the kind it is built with.
     */
    public final Function onDeviceClick;

    public DeviceListContent(Serializable devices, RouterMonitor monitor, Function onDeviceClick, int kind) {
        this.kind = kind;
        this.devices = devices;
        this.monitor = monitor;
        this.onDeviceClick = onDeviceClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The composer returns this marker from rememberedValue when a slot holds nothing yet;
        // comparing against it by identity forces the first build.
        Object emptyMarker = runtime.ComposerConstants.EMPTY;
        Object unit = kotlin.Unit.INSTANCE;
        // The fields are copied to locals once, so every branch reads the same values.
        Function onDeviceClick = this.onDeviceClick;
        RouterMonitor monitor = this.monitor;
        Serializable devices = this.devices;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // When the low two bits of the changed value equal 2 and composer.getSkipping() holds, only
                // composer.skipToGroupEnd() runs and the list is not rebuilt.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each composer.startReplaceGroup(key) in this method is closed by composer.endReplaceGroup() before
                    // the next one opens; keep them paired on every path.
                    composer.startReplaceGroup(-399218728);
                    // Kinds 0 and 1 read devices as a list of Device, and the loop casts each
                    // element one at a time.
                    ArrayList list = (ArrayList) devices;
                    // With no devices, the text tracks monitor.scanning and the loop below runs
                    // zero times.
                    boolean isEmpty = list.isEmpty();
                    if (isEmpty) {
                        // The empty-state text follows monitor.scanning, which must hold a non-null
                        // Boolean.
                        SectionComposables.bodyText(((Boolean) monitor.scanning.getValue()).booleanValue() ? Strings.localize("Looking for devices\u2026") : Strings.localize("No devices yet. Pull down to scan."), 0L, composer, 0, 2);
                    }
                    composer.endReplaceGroup();
                    // index advances with position, so it always equals it; the negative check can
                    // only fire once the int wraps after Integer.MAX_VALUE steps.
                    int index = 0;
                    int size = list.size();
                    // The size is read once and items are fetched by position, so the list must
                    // not shrink while this runs.
                    for (int position = 0; position < size; position++) {
                        Object item = list.get(position);
                        int nextIndex = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Device device = (Device) item;
                        composer.startReplaceGroup(-399212545);
                        // Dividers go only between rows: three devices get dividers before the
                        // second and third rows, two in all.
                        if (index > 0) {
                            MaterialComponents.horizontalDivider(layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, 60, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composer, 6, 6);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1633490746);
                        Function1 onClick = (Function1) onDeviceClick;
                        // Both inputs are checked with |, so both composer calls always run. A new
                        // action is built when either the callback or this Device instance
                        // differs; otherwise the remembered action is reused and the row keeps a
                        // stable callback.
                        boolean changed = composer.changed(onClick) | composer.changedInstance(device);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            // The trailing 0 is the NameSubmitAction kind; the kind 1 list passes
                            // 1 and is otherwise the same.
                            NameSubmitAction clickAction = new NameSubmitAction(onClick, device, 0);
                            composer.updateRememberedValue(clickAction);
                            remembered = clickAction;
                        }
                        // The remembered value is cast back to Function0, the form DeviceRow takes
                        // for a click.
                        Function0 rowClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Each row receives the shared monitor, its device and its remembered
                        // callback, with changed flags 0.
                        DeviceComposables.DeviceRow(monitor, device, rowClick, composer, 0);
                        index = nextIndex;
                    }
                }
                return unit;
            }
            // This body is the same as kind 0 without the empty-state text. An empty list draws
            // nothing, and the divider group uses its own key.
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ArrayList list = (ArrayList) devices;
                    int index = 0;
                    int size = list.size();
                    for (int position = 0; position < size; position++) {
                        Object item = list.get(position);
                        int nextIndex = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Device device = (Device) item;
                        composer.startReplaceGroup(1228519562);
                        if (index > 0) {
                            MaterialComponents.horizontalDivider(layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, 60, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composer, 6, 6);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1633490746);
                        Function1 onClick = (Function1) onDeviceClick;
                        boolean changed = composer.changed(onClick) | composer.changedInstance(device);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            NameSubmitAction clickAction = new NameSubmitAction(onClick, device, 1);
                            composer.updateRememberedValue(clickAction);
                            remembered = clickAction;
                        }
                        Function0 rowClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        DeviceComposables.DeviceRow(monitor, device, rowClick, composer, 0);
                        index = nextIndex;
                    }
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                // The error body uses the same skip test as the list bodies.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Lazily builds and caches the "Filled.Error" icon.
                    ImageVector errorIcon = ErrorIcon.cached;
                    // ErrorIcon.cached is a static field shared by all instances, so the path below runs
                    // only while it is still null.
                    if (errorIcon == null) {
                        // The builder is named "Filled.Error", and the three subpaths below share
                        // one solid black fill.
                        vector.VectorBuilder builder = new vector.VectorBuilder("Filled.Error", false);
                        int defaultFillType = vector.VectorDefaults.fillType;
                        graphics.SolidFill fill = new graphics.SolidFill(graphics.Colors.BLACK);
                        paths.PathRecorder path = new paths.PathRecorder(2);
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        path.moveTo(13.0F, 17.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(13.0F, 13.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.lineTo(11.0F, 7.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(6.0F);
                        path.close();
                        vector.VectorBuilder.addPath(builder, path.nodes, fill);
                        errorIcon = builder.build();
                        ErrorIcon.cached = errorIcon;
                    }
                    // The colour is the error role of the ColorScheme from the current
                    // composition.
                    long color = material.ColorSchemeColors.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    DeviceComposables.showIconLabel(errorIcon, (String) devices, color, composer, 0);
                    // Both checks must be false for the button to show. With saved credentials it
                    // stays hidden whatever shouldScan returns.
                    if (!monitor.hasSavedCredentials() && !monitor.shouldScan()) {
                        // The button's label comes from DeviceLambdas.textButtonContent, and its
                        // click runs onDeviceClick cast to Function0.
                        MaterialComponents.textButton((Function0) onDeviceClick, layout.Paddings.padding(androidx.compose.ui.Modifier.Companion, 4, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, DeviceLambdas.textButtonContent, composer, 805306416, 508);
                    }
                }
                return unit;
            }
        }
    }
}
