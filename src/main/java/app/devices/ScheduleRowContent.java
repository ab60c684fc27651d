package app.devices;

import M.U0;
import M.s1_2;

import app.devices.ui.ScheduleScreens;
import app.devices.ui.Strings;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.lorritra.BlockSchedule;

import java.util.Set;

/**
 * Rows of the schedule editor. Kind 0 is the "All day" switch followed by the from and to
 * times; any other kind is the day picker next to a button that opens a menu.
 */
public final class ScheduleRowContent implements G3.e_2 {
    public final int kind;
    public final BlockSchedule schedule;
    public final G3.c_2 onChange;
    public final Q.X_2 state;

    public ScheduleRowContent(BlockSchedule blockSchedule, G3.c_2 onChange, Q.X_2 mutableState, int i) {
        this.kind = i;
        this.schedule = blockSchedule;
        this.onChange = onChange;
        this.state = mutableState;
    }

    /**
     * Kind 0 draws the All day row and, unless start equals end, the From and To rows. Any other
     * kind draws the day picker and the menu. Both skip drawing and call N() under the low-bits
     * check.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Q.o_2 composer = (Q.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    c0.n_2 composableModifier = c0.n_2.a;
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    float padding = 16;
                    c0.q_2 modifier = androidx.compose.foundation.layout.b_2.f(fillMaxWidth, padding, 4);
                    c0.h verticalAlignment = c0.c_2.o;
                    w.P_2 rowPolicy = w.O_2.a(w.k_2.a, verticalAlignment, composer, 48);
                    int i = composer.P;
                    Q.i0_2 composableVectorMap = composer.m();

                    c0.q_2 composableFillMaxSize = c0.a_2.c(composer, modifier);
                    A0.j_2.a.getClass();
                    A0.D_2 nodeFactory = A0.i_2.b;
                    composer.V();

                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    Q.b_2.s(A0.i_2.e, composer, rowPolicy);
                    Q.b_2.s(A0.i_2.d, composer, composableVectorMap);

                    A0.h setCompoundKeyHash = A0.i_2.f;
                    if (composer.O || !H3.k_2.a(composer.H(), i)) {
                        p.a_2.h(i, composer, i, setCompoundKeyHash);
                    }
                    Q.b_2.s(A0.i_2.c, composer, composableFillMaxSize);

                    BlockSchedule current = this.schedule;
                    String allDay = Strings.text("All day");

                    // The weight must be above zero, and with the constant 1.0 this check never
                    // fires.
                    if (!(1.0f > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }

                    float f = 1.0f;
                    // Weight 1 with fill lets the label take the row width the switch leaves over.
                    LayoutWeightElement rowContentLayoutModifier = new LayoutWeightElement(f, true);
                    s1_2.b(allDay, rowContentLayoutModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                    int end = this.schedule.end;
                    int start = this.schedule.start;
                    // Equal start and end times mean the block lasts all day
                    boolean isAllDay = this.schedule.start == this.schedule.end;
                    composer.S(-1633490746);

                    G3.c_2 onChange = this.onChange;
                    // The action captures current, so it is rebuilt whenever onChange or the
                    // schedule changes. Reusing an older one would copy an outdated schedule.
                    boolean changed = composer.g(onChange) | composer.i(current);
                    Object obj3 = composer.H();
                    Q.S_2 marker = Q.k_2.a;
                    if (changed || obj3 == marker) {
                        // Kind 1 is the All day branch of SchedulePatchAction.
                        obj3 = new SchedulePatchAction(onChange, current, 1);
                        composer.c0(obj3);
                    }
                    G3.c_2 onAllDayChange = (G3.c_2) obj3;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(isAllDay, onAllDayChange, null, false, null, composer, 0);
                    composer.p(true);
                    // The time rows are hidden in all-day mode. They come back with 21:00 and
                    // 07:00 once the switch is turned off.
                    if (this.schedule.start != this.schedule.end) {
                        U0.d(androidx.compose.foundation.layout.b_2.i(composableModifier, padding, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composer, 6, 6);

                        String fromLabel = Strings.text("From");

                        composer.S(5004770);
                        Object obj4 = composer.H();
                        Q.X_2 state = this.state;
                        // This is built once and reused on later passes. The From and To callbacks
                        // differ only in the kind passed to ActionCallback, 12 versus 13.
                        if (obj4 == marker) {
                            obj4 = new ActionCallback(state, 12);
                            composer.c0(obj4);
                        }

                        G3.a_2 onFromClick = (G3.a_2) obj4;
                        composer.p(false);
                        // start is passed in minutes after midnight, as stored in the schedule.
                        ScheduleScreens.SectionHeader(fromLabel, start, onFromClick, composer, 384);

                        U0.d(androidx.compose.foundation.layout.b_2.i(composableModifier, padding, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composer, 6, 6);
                        String toLabel = Strings.text("To");

                        composer.S(5004770);
                        Object obj5 = composer.H();
                        if (obj5 == marker) {
                            obj5 = new ActionCallback(state, 13);
                            composer.c0(obj5);
                        }
                        G3.a_2 onToClick = (G3.a_2) obj5;
                        composer.p(false);

                        // end is likewise passed in minutes after midnight.
                        ScheduleScreens.SectionHeader(toLabel, end, onToClick, composer, 384);
                    }
                }

                return t3.s_2.a;

            default:
                Q.o_2 composer2 = (Q.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    BlockSchedule current2 = this.schedule;
                    composer2.S(-1633490746);

                    G3.c_2 onChangeValue = this.onChange;
                    boolean changed2 = composer2.g(onChangeValue) | composer2.i(current2);
                    Object obj6 = composer2.H();
                    Q.S_2 marker2 = Q.k_2.a;
                    if (changed2 || obj6 == marker2) {
                        // Kind 2 reaches the default branch of SchedulePatchAction, so the Set
                        // from the picker replaces the days.
                        obj6 = new SchedulePatchAction(onChangeValue, current2, 2);
                        composer2.c0(obj6);
                    }

                    G3.c_2 onToggle = (G3.c_2) obj6;
                    composer2.p(false);
                    Set days = this.schedule.days;
                    ScheduleScreens.DayOfWeekPicker(days, onToggle, composer2, 0);

                    c0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(c0.n_2.a, 4, 0.0f, 0.0f, 0.0f, 14);

                    y0.F_2 alignMap = w.o_2.d(c0.c_2.e, false);
                    int compoundKey = composer2.P;
                    Q.i0_2 composableVectorMap2 = composer2.m();
                    c0.q_2 composable2 = c0.a_2.c(composer2, paddedModifier);
                    A0.j_2.a.getClass();
                    A0.D_2 nodeFactory2 = A0.i_2.b;
                    composer2.V();

                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.f0();
                    }
                    Q.b_2.s(A0.i_2.e, composer2, alignMap);
                    Q.b_2.s(A0.i_2.d, composer2, composableVectorMap2);
                    A0.h setCompoundKeyHash2 = A0.i_2.f;
                    if (composer2.O || !H3.k_2.a(composer2.H(), compoundKey)) {
                        p.a_2.h(compoundKey, composer2, compoundKey, setCompoundKeyHash2);
                    }
                    Q.b_2.s(A0.i_2.c, composer2, composable2);
                    composer2.S(5004770);
                    Object obj7 = composer2.H();
                    Q.X_2 state2 = this.state;
                    if (obj7 == marker2) {
                        obj7 = new ActionCallback(state2, 14);
                        composer2.c0(obj7);
                    }

                    // The button callback is cached the same way as the From and To callbacks.
                    G3.a_2 reset = (G3.a_2) obj7;
                    composer2.p(false);

                    U0.g(reset, null, false, null, null, null, ScanComposables.scanIcon, composer2, 805306374, 510);

                    // state2 must hold a Boolean here, because a null value fails when unboxed.
                    // For this kind, ScheduleEditorContent passes its endState.
                    boolean expanded = (Boolean) state2.getValue();
                    composer2.S(5004770);

                    Object obj8 = composer2.H();
                    if (obj8 == marker2) {
                        obj8 = new ActionCallback(state2, 15);
                        composer2.c0(obj8);
                    }
                    G3.a_2 onDismiss = (G3.a_2) obj8;
                    composer2.p(false);

                    // The menu gets onChangeValue, current2 and state2, so its changes are based
                    // on the same schedule as the picker.
                    M.q_2.a(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, Y.j_2.d(689118480, new SettingsContentLambda(onChangeValue, current2, state2, 2), composer2), composer2, 48);
                    composer2.p(true);
                }

                return t3.s_2.a;
        }
    }
}
