/*
 * Composable lambda for the two row bodies of the schedule editor, chosen by kind. Kind 0 emits a
 * Row node with an "All day" label and switch and, for a timed schedule, dividers and From and To
 * headers whose click callbacks act on the state. Any other kind shows the day picker, then a Box
 * with an icon button and a dropdown menu whose open flag is the state. Edit callbacks are
 * remembered and rebuilt when onChange or the schedule instance changes, so each edit copies the
 * current schedule and hands it to onChange.
 */
package app.devices;

import material.MaterialComponents;
import material.MaterialText;

import app.devices.ui.ScheduleScreens;
import app.devices.ui.Strings;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.lorritra.BlockSchedule;

import java.util.Set;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Rows of the schedule editor. Kind 0 is the "All day" switch followed by the from and to
 * times; any other kind is the day picker next to a button that opens a menu.
 */
public final class ScheduleRowContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the time row; any other value selects the day row.
     */
    public final int kind;
    public final BlockSchedule schedule;
    public final Function1 onChange;
    /**
     * For kind 0 it is handed to the From and To click callbacks; for other kinds it is the menu's
     * open flag and must hold a Boolean.
     */
    public final MutableState state;

    public ScheduleRowContent(BlockSchedule schedule, Function1 onChange, MutableState state, int kind) {
        this.kind = kind;
        this.schedule = schedule;
        this.onChange = onChange;
        this.state = state;
    }

    /**
     * Kind 0 draws the All day row and, unless start equals end, the From and To rows. Any other
     * kind draws the day picker and the menu. Both skip drawing and call skipToGroupEnd() under the low-bits
     * check.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion composableModifier = Modifier.Companion;
                    Modifier fillMaxWidth = layout.Sizes.fillMaxWidth;
                    float padding = 16;
                    Modifier modifier = layout.Paddings.padding(fillMaxWidth, padding, 4);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // A start-arranged, vertically centered row policy places the label and the
                    // switch side by side on one line.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    // Key hash and composition locals are read before the node starts, so they are
                    // those of the enclosing group.
                    CompositionLocalMap composableVectorMap = composer.getCurrentCompositionLocalMap();

                    // materializeModifier resolves composed modifiers against this composer before
                    // the result is set on the node.
                    Modifier composableFillMaxSize = ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    app.node.NodeFactory nodeFactory = app.node.NodeSetters.constructor;
                    // The row's layout node opens here: the first composition creates it, later
                    // passes reuse it through useNode, and endNode closes it after the switch.
                    // Everything emitted in between becomes a child of the row.
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.NodeUpdater.set(app.node.NodeSetters.setPolicy, composer, rowPolicy);
                    runtime.NodeUpdater.set(app.node.NodeSetters.setLocals, composer, composableVectorMap);

                    app.node.NodeSetter setCompoundKeyHash = app.node.NodeSetters.setKeyHash;
                    // The key hash is written only while inserting or when it differs from the
                    // remembered value, so an unchanged node is not touched again.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        app.support.KeyHashUpdater.update(keyHash, composer, keyHash, setCompoundKeyHash);
                    }
                    runtime.NodeUpdater.set(app.node.NodeSetters.setModifier, composer, composableFillMaxSize);

                    BlockSchedule current = this.schedule;
                    String allDay = Strings.text("All day");

                    if (!(1.0f > 0.0)) {
                        validation.ArgumentErrors.raise("invalid weight; must be greater than zero");
                    }

                    float weight = 1.0f;
                    // Weight 1 with fill lets the label take all space the switch leaves, which
                    // pushes the switch to the row's end.
                    LayoutWeightElement rowContentLayoutModifier = new LayoutWeightElement(weight, true);
                    MaterialText.text(allDay, rowContentLayoutModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                    int end = this.schedule.end;
                    int start = this.schedule.start;
                    // Equal start and end times mean the block lasts all day
                    boolean isAllDay = this.schedule.start == this.schedule.end;
                    // The replace group gives the remembered callback a fixed slot in the
                    // composition.
                    composer.startReplaceGroup(-1633490746);

                    Function1 onChange = this.onChange;
                    // A plain or makes both changed calls run, so the composer records both values
                    // on every pass even when the first one differs.
                    boolean changed = composer.changed(onChange) | composer.changedInstance(current);
                    Object rememberedAllDay = composer.rememberedValue();
                    Object marker = runtime.ComposerConstants.EMPTY;
                    // EMPTY marks a slot that holds nothing yet, as on the first composition.
                    if (changed || rememberedAllDay == marker) {
                        // SchedulePatchAction kind 1: switching on sets start and end to 0, and
                        // switching off restores 1260 to 420, which brings the headers below back.
                        rememberedAllDay = new SchedulePatchAction(onChange, current, 1);
                        composer.updateRememberedValue(rememberedAllDay);
                    }
                    Function1 onAllDayChange = (Function1) rememberedAllDay;
                    composer.endReplaceGroup();
                    // The switch is on exactly when start equals end, for example 0 and 0 after
                    // All day was chosen.
                    material.MaterialSwitch.switchButton(isAllDay, onAllDayChange, null, false, null, composer, 0);
                    // The row closes before the headers, so the dividers and headers follow it as
                    // siblings, not as row children.
                    composer.endNode();
                    // Headers appear only for a timed schedule: with start 1260 and end 420 both
                    // show, while 0 and 0 hides them.
                    if (this.schedule.start != this.schedule.end) {
                        MaterialComponents.horizontalDivider(layout.Paddings.padding(composableModifier, padding, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composer, 6, 6);

                        String fromLabel = Strings.text("From");

                        composer.startReplaceGroup(5004770);
                        Object rememberedFrom = composer.rememberedValue();
                        MutableState state = this.state;
                        // Unlike the edit callback, this one is remembered without a key, so it
                        // keeps the state instance seen on the first composition.
                        if (rememberedFrom == marker) {
                            // Code 12 serves the From header and 13 the To header; both act on the
                            // same state.
                            rememberedFrom = new ActionCallback(state, 12);
                            composer.updateRememberedValue(rememberedFrom);
                        }

                        Function0 onFromClick = (Function0) rememberedFrom;
                        composer.endReplaceGroup();
                        // start is minutes after midnight read from the schedule, for example 1260
                        // for 21:00.
                        ScheduleScreens.SectionHeader(fromLabel, start, onFromClick, composer, 384);

                        MaterialComponents.horizontalDivider(layout.Paddings.padding(composableModifier, padding, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composer, 6, 6);
                        String toLabel = Strings.text("To");

                        composer.startReplaceGroup(5004770);
                        Object rememberedTo = composer.rememberedValue();
                        if (rememberedTo == marker) {
                            rememberedTo = new ActionCallback(state, 13);
                            composer.updateRememberedValue(rememberedTo);
                        }
                        Function0 onToClick = (Function0) rememberedTo;
                        composer.endReplaceGroup();

                        ScheduleScreens.SectionHeader(toLabel, end, onToClick, composer, 384);
                    }
                }

                return kotlin.Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    BlockSchedule edited = this.schedule;
                    composer2.startReplaceGroup(-1633490746);

                    Function1 onChangeValue = this.onChange;
                    boolean changed2 = composer2.changed(onChangeValue) | composer2.changedInstance(edited);
                    Object rememberedToggle = composer2.rememberedValue();
                    Object marker2 = runtime.ComposerConstants.EMPTY;
                    if (changed2 || rememberedToggle == marker2) {
                        // SchedulePatchAction kind 2 falls to its days case, replacing only the
                        // days with the Set it receives and keeping both times.
                        rememberedToggle = new SchedulePatchAction(onChangeValue, edited, 2);
                        composer2.updateRememberedValue(rememberedToggle);
                    }

                    Function1 onToggle = (Function1) rememberedToggle;
                    composer2.endReplaceGroup();
                    Set days = this.schedule.days;
                    // The picker shows the schedule's current days and reports changes through
                    // onToggle, which expects a Set.
                    ScheduleScreens.DayOfWeekPicker(days, onToggle, composer2, 0);

                    Modifier paddedModifier = layout.Paddings.padding(Modifier.Companion, 4, 0.0f, 0.0f, 0.0f, 14);

                    // A top-start Box that does not propagate minimum constraints holds the icon
                    // button and the menu together.
                    MeasurePolicy alignMap = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKey = composer2.getCompoundKeyHash();
                    CompositionLocalMap composableVectorMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier composable2 = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    app.node.NodeFactory nodeFactory2 = app.node.NodeSetters.constructor;
                    // Same node protocol as the time row: create or reuse the node, then set its
                    // policy, locals, key hash and modifier.
                    composer2.startReusableNode();

                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    runtime.NodeUpdater.set(app.node.NodeSetters.setPolicy, composer2, alignMap);
                    runtime.NodeUpdater.set(app.node.NodeSetters.setLocals, composer2, composableVectorMap2);
                    app.node.NodeSetter setCompoundKeyHash2 = app.node.NodeSetters.setKeyHash;
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), compoundKey)) {
                        app.support.KeyHashUpdater.update(compoundKey, composer2, compoundKey, setCompoundKeyHash2);
                    }
                    runtime.NodeUpdater.set(app.node.NodeSetters.setModifier, composer2, composable2);
                    composer2.startReplaceGroup(5004770);
                    Object rememberedReset = composer2.rememberedValue();
                    MutableState menuOpen = this.state;
                    if (rememberedReset == marker2) {
                        // Codes 14 and 15 act on the same menu state: 14 runs from the icon button
                        // and 15 from the menu's dismiss.
                        rememberedReset = new ActionCallback(menuOpen, 14);
                        composer2.updateRememberedValue(rememberedReset);
                    }

                    Function0 reset = (Function0) rememberedReset;
                    composer2.endReplaceGroup();

                    MaterialComponents.textButton(reset, null, false, null, null, null, ScanComposables.scanIcon, composer2, 805306374, 510);

                    // menuOpen must hold a Boolean here, because a null value fails when unboxed.
                    // For this kind, ScheduleEditorContent passes its endState.
                    boolean expanded = (Boolean) menuOpen.getValue();
                    composer2.startReplaceGroup(5004770);

                    Object rememberedDismiss = composer2.rememberedValue();
                    if (rememberedDismiss == marker2) {
                        rememberedDismiss = new ActionCallback(menuOpen, 15);
                        composer2.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    composer2.endReplaceGroup();

                    // The menu gets onChangeValue, edited and menuOpen, so its changes are based
                    // on the same schedule as the picker.
                    material.MaterialDropdownMenu.dropdownMenu(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, composition.ComposableLambdas.rememberFunction(689118480, new SettingsContentLambda(onChangeValue, edited, menuOpen, 2), composer2), composer2, 48);
                    // The Box closes after the menu, so the button and the menu share one parent
                    // node.
                    composer2.endNode();
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
