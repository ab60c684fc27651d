package app.devices;

import M.L0_2;
import M.U0;

import java.util.Collection;

import app.lorritra.BlockSchedule;
import app.store.RouterMonitor;
import overview.RouterTrafficContent;

/**
 * Index 0 expects state to be a Q.X_2 holding a String and viewModel to be a RouterMonitor. Any
 * other index expects a G3.c_2 and a BlockSchedule.
 */
public final class ComposableSlot implements G3.f_2 {
    public final int switchIndex;
    public final Object state;
    public final Object viewModel;

    public ComposableSlot(int i, Object obj, Object obj2) {
        this.switchIndex = i;
        this.state = obj;
        this.viewModel = obj2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (switchIndex) {
            case 0:
                y.c_2 lazyItemScope = (y.c_2) obj;
                Q.o_2 composer = (Q.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                H3.k_2.e(lazyItemScope, "$this$item");
                // (flags & 17) == 16 means bit 0 is clear and bit 4 is set. Only then, and only
                // when composer.x() is true, does it take the composer.N() branch and build
                // nothing.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    Q.X_2 mutableState = (Q.X_2) this.state;
                    String str = (String) mutableState.getValue();
                    c0.q_2 modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a, 16, 4);
                    C.d_2 shape = C.e_2.a(14);
                    composer.S(5004770);
                    // A new TextStateUpdater is made only when mutableState differs from the
                    // remembered one or the stored slot equals Q.k_2.a. Otherwise the stored
                    // instance is reused.
                    boolean changed = composer.g(mutableState);
                    Object obj4 = composer.H();
                    if (changed || obj4 == Q.k_2.a) {
                        obj4 = new TextStateUpdater(mutableState, 0);
                        composer.c0(obj4);
                    }
                    G3.c_2 restorer = (G3.c_2) obj4;
                    composer.p(false);
                    Y.d_2 fieldContent = Y.j_2.d(-88190364, new RouterTrafficContent((RouterMonitor) this.viewModel, 3), composer);
                    Y.d_2 composableLambdaImpl = ComposableSingletons.fieldPlaceholder;
                    L0_2.a(str, restorer, modifier, false, null, null, fieldContent, composableLambdaImpl, null, null, null, null, true, 0, 0, shape, null, composer, 113246592, 12582912, 6159992);
                }
                return t3.s_2.a;
            default:
                w.Q_2 rowScope = (w.Q_2) obj;
                Q.o_2 composer2 = (Q.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                H3.k_2.e(rowScope, "$this$TopAppBar");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.N();
                } else {
                    composer2.S(-1633490746);
                    G3.c_2 restorer2 = (G3.c_2) this.state;
                    boolean changed2 = composer2.g(restorer2);
                    BlockSchedule blockSchedule = (BlockSchedule) this.viewModel;
                    // The non-short-circuit | makes both composer checks run every time. The
                    // cached ScheduleRemoveAction is rebuilt when either the callback or the
                    // schedule changed.
                    boolean invalid = changed2 | composer2.i(blockSchedule);
                    Object obj5 = composer2.H();
                    if (invalid || obj5 == Q.k_2.a) {
                        obj5 = new ScheduleRemoveAction(restorer2, blockSchedule, 1);
                        composer2.c0(obj5);
                    }
                    G3.a_2 actionFunction = (G3.a_2) obj5;
                    composer2.p(false);
                    // The confirm button is enabled only when the schedule has at least one day.
                    U0.g(actionFunction, null, !((Collection) blockSchedule.days).isEmpty(), null, null, null, ScheduleScreenSingletons.confirmButtonContent, composer2, 805306368, 506);
                }
                return t3.s_2.a;
        }
    }
}
