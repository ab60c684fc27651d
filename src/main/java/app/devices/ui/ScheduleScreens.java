/*
 * Builds the Jetpack Compose screens for editing time-block schedules: a row of circular weekday
 * toggles, an editor dialog with a time picker, a list of schedules under a status banner, and a
 * clickable section header. Data flows from BlockList down. BlockList keeps the schedule being
 * edited in a remembered `selected` state, and tapping a row or the add button fills that state.
 * While `selected` is non-null, BlockList hands its value to BlockEditor. BlockEditor keeps its
 * own remembered state naming which time picker is open. Every function follows the same composer
 * protocol: open a restart group, build change flags, skip or compose, rebuild remembered
 * callbacks when their inputs change, and register a restart lambda with the same arguments.
 */
package app.devices.ui;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.callback.StateSaveCallback;
import validation.ArgumentErrors;
import app.components.AlarmOnIcon;
import app.components.BedtimeIcon;
import app.components.Dialogs;
import app.components.UpcomingIcon;
import app.lorritra.BlockSchedule;
import app.lorritra.BlockScheduleCompanion;
import app.lorritra.FormatUtils;
import app.lorritra.ScheduleUtilsKt;
import app.devices.ActionCallback;
import app.devices.ActionRow;
import app.devices.DayOfWeekSemantics;
import app.devices.DetailsContent;
import app.devices.PickerDismissContent;
import app.devices.ScanComposables;
import app.devices.ScheduleApplyCoroutine;
import app.devices.ScheduleCallback;
import app.devices.ScheduleComposableWrapper;
import app.devices.ScheduleEditorScreen;
import app.devices.ScheduleLabel;
import app.devices.SchedulePatchAction;
import app.devices.ActionIcon;
import app.devices.ScheduleTints;
import app.devices.ScreenContent;
import app.devices.ScheduleRemoveAction;
import app.devices.SelectionUpdate;
import app.devices.TextStateUpdater;
import app.devices.TotalsContent;
import app.dialog.DialogOptions;
import app.graphics.ColorValue;
import graphics.SolidFill;
import composition.ComposableLambdas;
import app.layout.Arrangements;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.material.TimePickerStateFactory;
import androidx.compose.material3.TimePickerState;
import app.material.TimeRestoreFunction;
import app.material.TimeSaveFunction;
import app.material.Widgets;
import app.modifier.Alignments;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import androidx.compose.ui.node.ComposeUiNode;
import paths.PathRecorder;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import material.ColorPalette;
import material.ColorPaletteLocals;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import runtime.Effects;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function2;
import app.runtime.TextRenderer;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.select.SelectScheduleAction;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.shape.Shapes;
import app.support.KeyHashUpdater;
import app.text.FontWeights;
import kotlin.Triple;
import app.vector.CurveNode;
import app.vector.MoveNode;
import androidx.compose.ui.graphics.vector.PathNode;
import vector.VectorDefaults;
import app.vector.RelativeCurveNode;
import vector.VectorBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static composable functions. Each takes the Composer and a `changed` bitmask as its
 * last two arguments, so callers must pass the Composer they are composing in and their own
 * knowledge of which arguments changed.
 */
public abstract class ScheduleScreens {

    /**
     * Lays out one circular cell per weekday in a full-width row with even spacing. A cell is
     * filled with the primary color when its day value is in `days` and with surfaceVariant
     * otherwise. Each cell gets a click handler built from `onChange`, its current membership, the
     * set and the day value, plus semantics built from the weekday and the membership.
     */
    public static final void DayOfWeekPicker(Set days, Function1 onChange, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(1221839657);
        // Each parameter owns a slot of bits in `flags`: `days` reports 4 when the composer sees a
        // new instance and 2 when it does not, and `onChange` reports 32 or 16. The caller's
        // `changed` bits are OR-ed on top.
        int flags = (composer.changedInstance(days) ? 4 : 2) | changed | (composer.changedInstance(onChange) ? 32 : 16);
        // Mask 19 covers bits 16, 2 and 1, so the equality holds only when both parameters read as
        // unchanged (2 and 16) and bit 1 is clear. Example: a new `days` set gives 4 instead of 2,
        // the test fails, and the whole row is recomposed.
        if ((flags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row fills the available width, and its padding call takes 12 and 10 as
            // arguments. The inner cells each have a fixed size of 38, so on a narrow screen the
            // even spacing is what shrinks.
            Modifier rowModifier = layout.Paddings.padding(layout.Sizes.fillMaxWidth, 12, 10);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spaceEvenly, Alignments.top, composer, 6);
            int compositionKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifierChain = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused. The setters that follow then push policy, locals, key hash and modifier
            // into whichever node is current.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(NodeSetters.setPolicy, composer, rowPolicy);
            runtime.NodeUpdater.set(NodeSetters.setLocals, composer, locals);
            NodeSetter setCompositeKeyHash = NodeSetters.setKeyHash;
            // The compound key hash is written again only when inserting or when the remembered
            // value differs from the current key. This avoids redundant node updates on stable
            // recompositions.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionKey)) {
                KeyHashUpdater.update(compositionKey, composer, compositionKey, setCompositeKeyHash);
            }
            runtime.NodeUpdater.set(NodeSetters.setModifier, composer, rowModifierChain);
            // The replaceable group around the loop must be closed at 212 before the row node ends
            // at 213. Adding an early exit inside the loop would leave groups and nodes
            // unbalanced.
            composer.startReplaceableGroup(1038026775);
            BlockSchedule.Companion.getClass();
            // The loop walks the display order supplied by the companion, not the order of `days`.
            // The set only decides membership, so reordering cells means changing that list.
            ArrayList list = BlockScheduleCompanion.getDaysOfWeekOrder();
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object item = list.get(index);
                index++;
                int dayValue = ((Number) item).intValue();
                boolean contains = days.contains(dayValue);
                BlockSchedule.Companion.getClass();
                // Maps a day value to java.time with Sunday as 1: 1 gives (6 % 7) + 1 = 7
                // (SUNDAY), 2 gives 0 + 1 = 1 (MONDAY), and 7 gives (12 % 7) + 1 = 6 (SATURDAY).
                // Values above 7 wrap, so 8 is SUNDAY again. A value of -6 or lower yields 0 or
                // less, and DayOfWeek.of throws for that.
                DayOfWeek week = DayOfWeek.of((dayValue + 5) % 7 + 1);
                Intrinsics.checkNotNullExpressionValue(week, "of(...)");
                Modifier cellModifier = layout.Sizes.size(Modifier.Companion, 38);
                long background;
                // Each branch opens a differently keyed group that the shared endReplaceableGroup
                // below closes. Selected and unselected cells therefore keep separate slot entries
                // when membership flips.
                if (contains) {
                    composer.startReplaceableGroup(-1046579404);
                    background = ((ColorPalette) composer.consume(ColorPaletteLocals.localColors)).primary;
                } else {
                    composer.startReplaceableGroup(-1046578149);
                    background = ((ColorPalette) composer.consume(ColorPaletteLocals.localColors)).surfaceVariant;
                }
                composer.endReplaceableGroup();
                Modifier backgroundModifier = ui.Modifiers.background(cellModifier, background, Shapes.circle);
                composer.startReplaceableGroup(-1224400529);
                // The click handler is rebuilt when `onChange` reported changed (its slot equals
                // 32 under mask 112), or when membership, the set instance or the day value
                // changed. Otherwise the remembered lambda is reused, so the clickable modifier
                // stays stable.
                boolean invalid = (flags & 112) == 32 | composer.changed(contains) | composer.changedInstance(days) | composer.changed(dayValue);
                Object onClickValue = composer.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                if (invalid || onClickValue == emptyMarker) {
                    // The handler captures the membership value seen in this pass. It must be
                    // rebuilt whenever `contains` flips, which is why `contains` is part of the
                    // key above.
                    onClickValue = new SelectionUpdate(onChange, contains, days, dayValue);
                    composer.updateRememberedValue(onClickValue);
                }
                Function0 onClick = (Function0) onClickValue;
                composer.endReplaceableGroup();
                Modifier clickableModifier = ui.Modifiers.clickable(backgroundModifier, null, onClick, 7);
                composer.startReplaceableGroup(-1633490746);
                // Semantics are keyed on the weekday ordinal and membership only. `days` itself is
                // not part of this key because the semantics object captures only the weekday and
                // the boolean.
                boolean semanticsChanged = composer.changed(week.ordinal()) | composer.changed(contains);
                Object semanticsValue = composer.rememberedValue();
                if (semanticsChanged || semanticsValue == emptyMarker) {
                    semanticsValue = new DayOfWeekSemantics(week, contains);
                    composer.updateRememberedValue(semanticsValue);
                }
                Function1 semanticsAction = (Function1) semanticsValue;
                composer.endReplaceableGroup();
                Modifier semanticsModifier = SemanticsModifierKt.semantics(clickableModifier, false, semanticsAction);
                // Each cell is a box that centers its single text child. The box node is built
                // with the same create-or-reuse steps as the outer row.
                MeasurePolicy cellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
                int cellKey = composer.getCompoundKeyHash();
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                Modifier cellModifierChain = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
                ComposeUiNode.Companion.getClass();
                NodeFactory cellConstructor = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellConstructor);
                } else {
                    composer.useNode();
                }
                runtime.NodeUpdater.set(NodeSetters.setPolicy, composer, cellPolicy);
                runtime.NodeUpdater.set(NodeSetters.setLocals, composer, cellLocals);
                NodeSetter cellHash = NodeSetters.setKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKey)) {
                    KeyHashUpdater.update(cellKey, composer, cellKey, cellHash);
                }
                runtime.NodeUpdater.set(NodeSetters.setModifier, composer, cellModifierChain);
                // The narrow display name comes from the default locale, so labels can change with
                // the device language. In English, for example, Monday shows as "M", and both
                // Tuesday and Thursday show as "T".
                String displayName = week.getDisplayName(TextStyle.NARROW, Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                FontWeights weight = FontWeights.semiBold;
                long textColor;
                if (contains) {
                    composer.startReplaceableGroup(-1885094928);
                    textColor = ((ColorPalette) composer.consume(ColorPaletteLocals.localColors)).onPrimary;
                } else {
                    composer.startReplaceableGroup(-1885093616);
                    textColor = ((ColorPalette) composer.consume(ColorPaletteLocals.localColors)).onSurface;
                }
                composer.endReplaceableGroup();
                // The label text uses onPrimary on a selected cell and onSurface otherwise,
                // matching the background chosen above so text stays readable on both fills.
                TextRenderer.text(displayName, null, textColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                // Closes the box node opened for this cell. There is exactly one endNode per
                // iteration, matching the startReusableNode at 184.
                composer.endNode();
            }
            composer.endReplaceableGroup();
            composer.endNode();
        }
        // A non-null scope means the runtime may restart this function alone. The wrapper
        // re-invokes it with the same `days`, `onChange` and original `changed`.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScheduleComposableWrapper(changed, 2, days, onChange));
        }
    }

    /**
     * Shows a dialog for editing one schedule and, while a start or end time is being edited, an
     * alert dialog with a time picker on top. Two remembered states drive it: `activePicker`,
     * which is null or names the time being edited, and an expanded flag that starts false. Both
     * are created once per composition slot and shared with the dialog content lambdas.
     */
    public static final void BlockEditor(String title, BlockSchedule schedule, boolean enabled, Function1 onChange, Function1 onSave, Function0 onCancel, Function0 onDelete, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        composer.startRestartGroup(-1964002593);
        int flags;
        // A parameter is asked about only when the caller left its slot empty (for example
        // `changed & 6 == 0` for `title`). A caller that already knows a parameter is stable can
        // pre-fill its bits to spare the composer check.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(title) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(schedule) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(onChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(onSave) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composer.changedInstance(onCancel) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            flags |= composer.changedInstance(onDelete) ? 1048576 : 524288;
        }
        // 599186 is the sum of the "unchanged" bits of all seven parameters (2, 16, 128, 1024,
        // 8192, 65536, 524288). Mask 599187 also requires bit 1 to be clear. Any parameter
        // reporting a change, or a composer that cannot skip, sends control to full composition.
        if ((599187 & flags) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            // `emptyMarker` is what rememberedValue returns for a slot never written. Each
            // remember block below compares against it to decide whether to create its value for
            // the first time.
            Object emptyMarker = Composer.Companion.getEmpty();
            Object activeSlot = composer.rememberedValue();
            if (activeSlot == emptyMarker) {
                activeSlot = Effects.mutableStateOf(null);
                composer.updateRememberedValue(activeSlot);
            }
            MutableState activePicker = (MutableState) activeSlot;
            composer.endReplaceableGroup();
            // This reuses the same group key as the block above. The two blocks stay distinct
            // because the composer tracks groups by position as well as key, so their order must
            // not change.
            composer.startReplaceableGroup(1849434622);
            Object expandedSlot = composer.rememberedValue();
            if (expandedSlot == emptyMarker) {
                expandedSlot = Effects.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState advancedExpanded$delegate = (MutableState) expandedSlot;
            composer.endReplaceableGroup();
            // The editor content is remembered under a fixed key and captures both states, so
            // content callbacks can open a picker or toggle the expanded flag. `flags >> 15 & 14`
            // moves the `onCancel` slot down to the first slot. For example, 131072 (changed)
            // becomes 4, which the dialog reads as its dismiss callback having changed.
            Dialogs.dialog(onCancel, new DialogOptions(3), ComposableLambdas.rememberFunction(-1550389080, new ScheduleEditorScreen(enabled, onCancel, onSave, schedule, title, onChange, onDelete, activePicker, advancedExpanded$delegate), composer), composer, (flags >> 15 & 14) | 432);
            String which = (String) activePicker.getValue();
            // A time picker is shown while "start" or the end time is being edited
            if (!(which == null)) {
                int minutes;
                // Any value other than "start" selects the end time, so an unknown picker name
                // still opens a picker on `schedule.end`. `schedule` is dereferenced here, so it
                // must be non-null whenever `activePicker` holds a value.
                if (which.equals("start")) {
                    minutes = schedule.start;
                } else {
                    minutes = schedule.end;
                }
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Minutes since midnight split into hour and minute. For example, 1350 becomes
                // hour 22 and minute 30, and 0 becomes 00:00.
                int hour = minutes / 60;
                int minute = minutes % 60;
                // The 12- or 24-hour choice follows the device setting read from the current
                // Context, so it can differ between devices for the same schedule.
                boolean isSystem24Hour = DateFormat.is24HourFormat(context);
                Object[] inputs = new Object[0];
                TimeSaveFunction saveFunction = TimeSaveFunction.instance;
                TimeRestoreFunction restoreFunction = TimeRestoreFunction.instance;
                Saver pickerSaver = SaverKt.Saver(saveFunction, restoreFunction);
                // The factory is rebuilt when the hour, the minute or the clock format changes. It
                // is then used as the initial-value producer for the saveable state below.
                boolean pickerChanged = composer.changed(hour) | composer.changed(minute) | composer.changed(isSystem24Hour);
                Object pickerState = composer.rememberedValue();
                if (pickerChanged || pickerState == emptyMarker) {
                    pickerState = new TimePickerStateFactory(hour, minute, isSystem24Hour);
                    composer.updateRememberedValue(pickerState);
                }
                // rememberSaveable stores the picker state through the Saver built from the save
                // and restore functions, so the picked time can survive saved-state restoration.
                // With an empty inputs array, the saved value is not keyed on the schedule times.
                TimePickerState timePickerState = (TimePickerState) RememberSaveableKt.rememberSaveable(inputs, pickerSaver, null, (Function0<Object>) pickerState, composer, 0, 4);
                composer.startReplaceableGroup(5004770);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == emptyMarker) {
                    // The dismiss callback is created once and captures only `activePicker`, so it
                    // stays the same object across recompositions of this editor.
                    dismissValue = new ActionCallback(activePicker, 10);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismissPicker = (Function0) dismissValue;
                composer.endReplaceableGroup();
                // The alert dialog's content lambdas each capture what they need. The time-picker
                // content captures the picker state, `onChange`, the picker name, the schedule and
                // `activePicker`; the other lambdas take `activePicker`, the picker name and the
                // picker state. Each uses a fixed remember key, so their order here must stay
                // stable.
                Widgets.alertDialog(onDismissPicker, ComposableLambdas.rememberFunction(-2139630379, new ScreenContent(timePickerState, onChange, which, schedule, activePicker), composer), null, ComposableLambdas.rememberFunction(-952653037, new PickerDismissContent(activePicker, 2), composer), ComposableLambdas.rememberFunction(234324305, new ScheduleLabel(2, which), composer), ComposableLambdas.rememberFunction(827812976, new TotalsContent(1, timePickerState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598);
            }
        }
        // The restart lambda receives all seven arguments and the original `changed`, so a
        // restarted pass sees the same inputs as this one.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRow(title, schedule, enabled, onChange, onSave, onCancel, onDelete, changed));
        }
    }

    /**
     * Renders a list of schedules with a status banner above it, one row per schedule, an add
     * button, and the editor for whichever schedule is selected. `selected` is the only state
     * shared between the rows, the add button and BlockEditor, so each of these acts through it.
     * `onSave` and `onDelete` are forwarded to both the rows and the editor.
     */
    public static final void BlockList(String title, List schedules, Instant pausedUntil, Function1 onSave, Function1 onDelete, BlockSchedule schedule, Function0 onAdd, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        composer.startRestartGroup(1581215788);
        int flags = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(schedules) ? 32 : 16) | (composer.changedInstance(pausedUntil) ? 256 : 128) | (composer.changedInstance(onSave) ? 16384 : 8192) | (composer.changedInstance(onDelete) ? 131072 : 65536) | (composer.changedInstance(schedule) ? 1048576 : 524288);
        if ((4793491 & flags) != 4793490 || !composer.getSkipping()) {
            // `selected` starts null, and BlockEditor is composed only while it holds a value.
            // Rows, the add button and the editor callbacks all read or write this one remembered
            // state.
            Object emptyMarker = Composer.Companion.getEmpty();
            composer.startReplaceableGroup(1849434622);
            Object selectedSlot = composer.rememberedValue();
            if (selectedSlot == emptyMarker) {
                selectedSlot = Effects.mutableStateOf(null);
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selected = (MutableState) selectedSlot;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1224400529);
            // The effect body is rebuilt when a different `schedule` instance arrives. The
            // launched effect is also keyed on `schedule`, so passing a new instance cancels the
            // running coroutine and starts a new one with the fresh captures.
            boolean scheduleChanged = composer.changedInstance(schedule);
            Object effectSlot = composer.rememberedValue();
            if (scheduleChanged || effectSlot == emptyMarker) {
                effectSlot = new ScheduleApplyCoroutine(schedule, onAdd, selected, null);
                composer.updateRememberedValue(effectSlot);
            }
            Function2 effect = (Function2) effectSlot;
            composer.endReplaceableGroup();
            Effects.launchedEffect(effect, composer, schedule);
            composer.startReplaceableGroup(1783438219);
            Triple banner;
            // Only enabled schedules feed the banner. A list where every schedule is switched off
            // shows no banner, even if it has entries.
            ArrayList enabledSchedules = new ArrayList();
            Iterator iterator = schedules.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((BlockSchedule) element).enabled) {
                    enabledSchedules.add(element);
                }
            }
            // The outer group opened at 338 is closed on every path: here, at 404, or at 444 after
            // the inner group (opened at 406) is closed at 431 or 433. New branches must end both
            // groups the same way.
            if (enabledSchedules.isEmpty()) {
                composer.endReplaceableGroup();
                banner = null;
            } else {
                // The "allowed for now" banner takes priority over the others. It appears only
                // while the given pausedUntil is still in the future and some enabled schedule is
                // active right now.
                if (pausedUntil != null && pausedUntil.compareTo(Instant.now()) > 0 && ScheduleUtilsKt.anyActiveAt(enabledSchedules, Instant.now(), ZoneId.systemDefault())) {
                    // Example: pausedUntil ten minutes ahead, with an enabled schedule covering
                    // the current time, shows this text. If pausedUntil has passed, control falls
                    // to the next branch and a "Scheduled block now" banner appears instead.
                    // Instant.now() is read separately in each test, so the checks can see
                    // slightly different times.
                    String bannerText = Localized.format("Allowed for now, until %s", FormatUtils.formatTimestamp(pausedUntil));
                    ImageVector bannerIcon = AlarmOnIcon.cached;
                    // The icon is built once and cached
                    if (bannerIcon == null) {
                        // Builds the icon from fixed path data in black with a solid fill. The
                        // result is stored in a static field and shared by every later
                        // composition.
                        VectorBuilder iconBuilder = new VectorBuilder("Filled.AlarmOn", false);
                        int fillType = VectorDefaults.fillType;
                        long iconColor = graphics.Colors.BLACK;
                        SolidFill iconBrush = new SolidFill(iconColor);
                        PathRecorder iconPath = new PathRecorder(2);
                        iconPath.moveTo(22.0f, 5.72f);
                        iconPath.lineToRelative(-4.6f, -3.86f);
                        iconPath.lineToRelative(-1.29f, 1.53f);
                        iconPath.lineToRelative(4.6f, 3.86f);
                        iconPath.lineTo(22.0f, 5.72f);
                        iconPath.close();
                        iconPath.moveTo(7.88f, 3.39f);
                        iconPath.lineTo(6.6f, 1.86f);
                        iconPath.lineTo(2.0f, 5.71f);
                        iconPath.lineToRelative(1.29f, 1.53f);
                        iconPath.lineToRelative(4.59f, -3.85f);
                        iconPath.close();
                        iconPath.moveTo(12.0f, 4.0f);
                        iconPath.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        iconPath.reflectiveCurveToRelative(4.02f, 9.0f, 9.0f, 9.0f);
                        iconPath.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        iconPath.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
                        iconPath.close();
                        iconPath.moveTo(12.0f, 20.0f);
                        iconPath.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                        iconPath.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f);
                        iconPath.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                        iconPath.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                        iconPath.close();
                        iconPath.moveTo(10.54f, 14.53f);
                        iconPath.lineTo(8.41f, 12.4f);
                        iconPath.lineToRelative(-1.06f, 1.06f);
                        iconPath.lineToRelative(3.18f, 3.18f);
                        iconPath.lineToRelative(6.0f, -6.0f);
                        iconPath.lineToRelative(-1.06f, -1.06f);
                        iconPath.lineToRelative(-4.93f, 4.95f);
                        iconPath.close();
                        VectorBuilder.addPath(iconBuilder, iconPath.nodes, iconBrush);
                        bannerIcon = iconBuilder.build();
                        AlarmOnIcon.cached = bannerIcon;
                    }
                    // This banner uses a fixed tint rather than a palette color, so it does not
                    // follow the theme the way the other two banners do.
                    long bannerTint = ScheduleTints.allowed;
                    ColorValue bannerColor = new ColorValue(bannerTint);
                    banner = new Triple(bannerText, bannerIcon, bannerColor);
                    composer.endReplaceableGroup();
                } else {
                    // Reached when no pause is in effect or nothing is active now. This branch can
                    // show either the active-block banner or the upcoming-block banner.
                    composer.startReplaceableGroup(192192518);
                    if (ScheduleUtilsKt.anyActiveAt(enabledSchedules, Instant.now(), ZoneId.systemDefault())) {
                        // When no next change is found, the text drops the "until" part rather
                        // than showing an empty time.
                        Instant activeUntil = ScheduleUtilsKt.findNextChange(enabledSchedules, Instant.now(), ZoneId.systemDefault());
                        String bannerText = activeUntil != null ? Localized.format("Scheduled block now until %s", FormatUtils.formatTimestamp(activeUntil)) : Localized.format("Scheduled block now");
                        ImageVector bannerIcon = BedtimeIcon.cached;
                        // The icon is built once and cached
                        if (bannerIcon == null) {
                            VectorBuilder iconBuilder = new VectorBuilder("Filled.Bedtime", false);
                            int fillType = VectorDefaults.fillType;
                            long iconColor = graphics.Colors.BLACK;
                            SolidFill iconBrush = new SolidFill(iconColor);
                            ArrayList pathNodes = new ArrayList(32);
                            pathNodes.add(new MoveNode(12.34f, 2.02f));
                            pathNodes.add(new CurveNode(6.59f, 1.82f, 2.0f, 6.42f, 2.0f, 12.0f));
                            pathNodes.add(new RelativeCurveNode(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f));
                            pathNodes.add(new RelativeCurveNode(3.71f, 0.0f, 6.93f, -2.02f, 8.66f, -5.02f));
                            pathNodes.add(new CurveNode(13.15f, 16.73f, 8.57f, 8.55f, 12.34f, 2.02f));
                            pathNodes.add(PathNode.Close.INSTANCE);
                            VectorBuilder.addPath(iconBuilder, pathNodes, iconBrush);
                            bannerIcon = iconBuilder.build();
                            BedtimeIcon.cached = bannerIcon;
                        }
                        // The active-block banner uses the theme's error color, which sets it
                        // apart from the fixed-tint pause banner and from the muted upcoming
                        // banner.
                        long bannerTint = ((ColorPalette) composer.consume(ColorPaletteLocals.localColors)).error;
                        ColorValue bannerColor = new ColorValue(bannerTint);
                        banner = new Triple(bannerText, bannerIcon, bannerColor);
                        composer.endReplaceableGroup();
                    } else {
                        composer.endReplaceableGroup();
                        // Nothing is active now, so the banner names the next change instead. If
                        // there is none, no banner is shown.
                        Instant nextChange = ScheduleUtilsKt.nextChangeFromNow(enabledSchedules);
                        if (nextChange == null) {
                            banner = null;
                        } else {
                            String bannerText = Localized.format("Next block %s", FormatUtils.formatTimestamp(nextChange));
                            ImageVector bannerIcon = UpcomingIcon.get();
                            ColorValue bannerColor = new ColorValue(((ColorPalette) composer.consume(ColorPaletteLocals.localColors)).onSurfaceVariant);
                            banner = new Triple(bannerText, bannerIcon, bannerColor);
                        }
                    }
                    // Closes the outer banner group for both the active and the upcoming paths.
                    // The inner group has already been closed at 431 or 433.
                    composer.endReplaceableGroup();
                }
            }
            // Whether a banner is drawn is wrapped in its own group, so adding or removing the
            // banner does not shift the slots of the rows that follow.
            composer.startReplaceableGroup(-870034844);
            if (banner != null) {
                String bannerText = (String) banner.getFirst();
                DeviceComposables.IconLabelRow((ImageVector) banner.getSecond(), bannerText, ((ColorValue) banner.getThird()).value, composer, 0);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-870031802);
            // Rows iterate all schedules, including disabled ones. Banner computation uses only
            // the enabled subset, so the list and the banner can differ.
            for (Object element : schedules) {
                BlockSchedule item = (BlockSchedule) element;
                Modifier.Companion spacer = Modifier.Companion;
                Modifier fillModifier = layout.Sizes.fillMaxWidth;
                composer.startReplaceableGroup(-1633490746);
                // The row click handler is rebuilt only when the item instance changes. It
                // captures the item and `selected`, so tapping a row acts on that schedule through
                // `selected`.
                boolean itemChanged = composer.changedInstance(item);
                Object rowClickSlot = composer.rememberedValue();
                if (itemChanged || rowClickSlot == emptyMarker) {
                    rowClickSlot = new SelectScheduleAction(3, item, selected);
                    composer.updateRememberedValue(rowClickSlot);
                }
                Function0 rowClick = (Function0) rowClickSlot;
                composer.endReplaceableGroup();
                Modifier clickable = ui.Modifiers.clickable(fillModifier, null, rowClick, 7);
                Modifier rowPadding = layout.Paddings.padding(clickable, 16, 6, 4, 6);
                Alignment.Vertical rowAlignment = Alignments.centerVertically;
                // Each row holds a weighted column for the texts, then the switch, then the delete
                // button. With weight 1 the column takes all width the two trailing controls leave
                // free.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowChain = ComposedModifierKt.materializeModifier(composer, rowPadding);
                ComposeUiNode.Companion.getClass();
                NodeFactory rowConstructor = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = NodeSetters.setPolicy;
                runtime.NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeSetter setLocals = NodeSetters.setLocals;
                runtime.NodeUpdater.set(setLocals, composer, rowLocals);
                NodeSetter setHash = NodeSetters.setKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    KeyHashUpdater.update(rowKey, composer, rowKey, setHash);
                }
                NodeSetter setModifier = NodeSetters.setModifier;
                runtime.NodeUpdater.set(setModifier, composer, rowChain);
                if (!(1.0f > 0.0f)) {
                    ArgumentErrors.raise("invalid weight; must be greater than zero");
                }
                LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                // The column node is made with the same constructor as the row. Only the measure
                // policy and the modifier differ, and it is closed by the endNode at 526 before
                // the switch is added to the row.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                int columnKey = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnChain = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                runtime.NodeUpdater.set(setPolicy, composer, columnPolicy);
                runtime.NodeUpdater.set(setLocals, composer, columnLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                    KeyHashUpdater.update(columnKey, composer, columnKey, setHash);
                }
                runtime.NodeUpdater.set(setModifier, composer, columnChain);
                String describedTime = item.describeTimeRange();
                long timeColor;
                // Disabled schedules draw their time range in onSurfaceVariant instead of
                // onSurface, so they look dimmed next to enabled ones.
                if (item.enabled) {
                    composer.startReplaceableGroup(-1360200914);
                    timeColor = ((ColorPalette) composer.consume(ColorPaletteLocals.localColors)).onSurface;
                } else {
                    composer.startReplaceableGroup(-1360199595);
                    timeColor = ((ColorPalette) composer.consume(ColorPaletteLocals.localColors)).onSurfaceVariant;
                }
                composer.endReplaceableGroup();
                TextRenderer.text(describedTime, null, timeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                String describedDays = item.describeDays();
                // The days line uses the theme's bodySmall style and the muted color regardless of
                // whether the schedule is enabled.
                androidx.compose.ui.text.TextStyle daysStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                TextRenderer.text(describedDays, null, ((ColorPalette) composer.consume(ColorPaletteLocals.localColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, daysStyle, composer, 0, 0, 65530);
                composer.endNode();
                composer.startReplaceableGroup(-1633490746);
                // 57344 covers `onSave`'s slot. The toggle callback is rebuilt when that slot
                // reads 16384 (changed) or when the item instance changes, so the switch always
                // reports to the current save callback for the current item.
                boolean toggleChanged = (flags & 57344) == 16384 | composer.changedInstance(item);
                Object toggleSlot = composer.rememberedValue();
                if (toggleChanged || toggleSlot == emptyMarker) {
                    toggleSlot = new SchedulePatchAction(onSave, item, 0);
                    composer.updateRememberedValue(toggleSlot);
                }
                Function1 onToggle = (Function1) toggleSlot;
                composer.endReplaceableGroup();
                material.MaterialSwitch.switchButton(item.enabled, onToggle, null, false, null, composer, 0);
                composer.startReplaceableGroup(-1633490746);
                // 458752 covers `onDelete`'s slot, and 131072 means changed. The delete callback
                // is rebuilt under the same rule as the toggle, using `onDelete` in place of
                // `onSave`.
                boolean deleteChanged = (458752 & flags) == 131072 | composer.changedInstance(item);
                Object deleteSlot = composer.rememberedValue();
                if (deleteChanged || deleteSlot == emptyMarker) {
                    deleteSlot = new ScheduleCallback(onDelete, item, 0);
                    composer.updateRememberedValue(deleteSlot);
                }
                Function0 onDeleteItem = (Function0) deleteSlot;
                composer.endReplaceableGroup();
                Widgets.iconButton(onDeleteItem, null, false, null, ScanComposables.deleteIcon, composer, 196608);
                composer.endNode();
                // A divider follows every row, including the last, and its padding call takes a
                // start value of 16.
                Modifier cardModifier = layout.Paddings.padding(spacer, 16, 0.0f, 0.0f, 0.0f, 14);
                material.MaterialComponents.horizontalDivider(cardModifier, 0.0f, 0L, composer, 6, 6);
            }
            composer.endReplaceableGroup();
            // The add button sits below the schedules and, like the row handlers, acts only on
            // selected.
            Modifier addModifier = layout.Paddings.padding(Modifier.Companion, 4, 0.0f, 0.0f, 0.0f, 14);
            // The add callback is created once and captures only `selected`, so it does not depend
            // on `onAdd` or on the list contents.
            composer.startReplaceableGroup(5004770);
            Object addSlot = composer.rememberedValue();
            if (addSlot == emptyMarker) {
                addSlot = new ActionCallback(selected, 11);
                composer.updateRememberedValue(addSlot);
            }
            Function0 onAddClick = (Function0) addSlot;
            composer.endReplaceableGroup();
            Widgets.textButton(onAddClick, addModifier, true, null, null, null, ScanComposables.addContent, composer, 805306806, 504);
            // The editor appears only while `selected` is non-null. Any callback that sets
            // `selected` to null closes it on the next recomposition.
            BlockSchedule value = (BlockSchedule) selected.getValue();
            if (value != null) {
                // The edited schedule is new unless an entry with the same id is already listed
                boolean isNew;
                // A null id equals another null id here. With an empty schedules, the edited schedule
                // always counts as new.
                matched: {
                    if (!schedules.isEmpty()) {
                        Iterator iterator2 = schedules.iterator();
                        while (iterator2.hasNext()) {
                            if (Intrinsics.areEqual(((BlockSchedule) iterator2.next()).id, value.id)) {
                                isNew = false;
                                break matched;
                            }
                        }
                    }
                    isNew = true;
                }
                // The change callback is created once. It captures only `selected`, so editor
                // changes go to that state rather than straight to `onSave`.
                composer.startReplaceableGroup(5004770);
                Object changeSlot = composer.rememberedValue();
                if (changeSlot == emptyMarker) {
                    changeSlot = new TextStateUpdater(selected, 3);
                    composer.updateRememberedValue(changeSlot);
                }
                Function1 onChangeStart = (Function1) changeSlot;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1633490746);
                // The save callback is rebuilt when `onSave`'s slot reports changed, so saving
                // from the editor uses the latest `onSave` together with `selected`.
                boolean saveSwitch = (flags & 57344) == 16384;
                Object saveSlot = composer.rememberedValue();
                if (saveSwitch || saveSlot == emptyMarker) {
                    saveSlot = new StateSaveCallback(3, onSave, selected);
                    composer.updateRememberedValue(saveSlot);
                }
                Function1 onChangeEnd = (Function1) saveSlot;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(5004770);
                Object cancelSlot = composer.rememberedValue();
                if (cancelSlot == emptyMarker) {
                    cancelSlot = new ActionCallback(selected, 9);
                    composer.updateRememberedValue(cancelSlot);
                }
                Function0 onCancelEdit = (Function0) cancelSlot;
                composer.endReplaceableGroup();
                // The delete callback captures the current `value`, so it is rebuilt when a
                // different schedule is selected or when `onDelete` changed.
                composer.startReplaceableGroup(-1746271574);
                boolean deleteSwitch = (458752 & flags) == 131072;
                boolean deleteEdit = composer.changedInstance(value) | deleteSwitch;
                Object deleteEditSlot = composer.rememberedValue();
                if (deleteEdit || deleteEditSlot == emptyMarker) {
                    deleteEditSlot = new ScheduleRemoveAction(onDelete, value, selected, 2);
                    composer.updateRememberedValue(deleteEditSlot);
                }
                Function0 onDeleteEdit = (Function0) deleteEditSlot;
                composer.endReplaceableGroup();
                // `isNew` is passed in BlockEditor's `enabled` parameter. Inside the editor,
                // `enabled` is therefore true exactly when no listed schedule shares this id.
                // 199680 pre-fills the slots for `onChange` (3072) and `onCancel` (196608) because
                // their callbacks are remembered once, so BlockEditor skips checking them. `flags
                // & 14` forwards the change bits for `title`.
                BlockEditor(title, value, isNew, onChangeStart, onChangeEnd, onCancelEdit, onDeleteEdit, composer, (flags & 14) | 199680);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda receives all seven arguments, `onAdd` included, with the original
        // `changed`.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetailsContent(title, schedules, pausedUntil, onSave, onDelete, schedule, onAdd, changed));
        }
    }

    /**
     * Draws a full-width clickable row with the title on the left, taking all free width, and the
     * formatted minutes on the right in the primary color at medium weight.
     */
    public static final void SectionHeader(String title, int minutes, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(2141999715);
        // `onClick` is never compared by the composer here. Its slot counts toward the skip test
        // only through the caller's own `changed` bits.
        int flags = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(minutes) ? 32 : 16);
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The clickable is applied before the padding, so the whole padded area responds to
            // taps, not just the text.
            Modifier rowModifier = layout.Paddings.padding(ui.Modifiers.clickable(layout.Sizes.fillMaxWidth, null, onClick, 7), 16, 14);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowChain = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory rowConstructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            runtime.NodeUpdater.set(NodeSetters.setPolicy, composer, rowPolicy);
            runtime.NodeUpdater.set(NodeSetters.setLocals, composer, rowLocals);
            NodeSetter setHash = NodeSetters.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                KeyHashUpdater.update(rowKey, composer, rowKey, setHash);
            }
            runtime.NodeUpdater.set(NodeSetters.setModifier, composer, rowChain);
            if (!(1.0f > 0.0f)) {
                ArgumentErrors.raise("invalid weight; must be greater than zero");
            }
            // The weight lets the title absorb all free width, which pushes the minutes text to
            // the row's end whatever the title length.
            LayoutWeightElement headerModifier = new LayoutWeightElement(1.0f, true);
            TextRenderer.text(title, headerModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, flags & 14, 0, 131068);
            BlockSchedule.Companion.getClass();
            // Minutes are formatted by the schedule companion, so the header shows the same time
            // format the schedule code produces elsewhere.
            TextRenderer.text(BlockScheduleCompanion.formatMinutes(minutes), null, ((ColorPalette) composer.consume(ColorPaletteLocals.localColors)).primary, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
            composer.endNode();
        }
        // The restart lambda receives the title, the minutes, the click callback and the original
        // `changed`, so a restarted pass sees the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionIcon(title, minutes, onClick, changed));
        }
    }
}
