package app.devices;

import M.MaterialTextField;
import M.MaterialComponents;

import java.util.Collection;

import app.lorritra.BlockSchedule;
import app.store.RouterMonitor;
import overview.RouterTrafficContent;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;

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
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                H3.k_2.e(lazyItemScope, "$this$item");
                // (flags & 17) == 16 means bit 0 is clear and bit 4 is set. Only then, and only
                // when composer.x() is true, does it take the composer.N() branch and build
                // nothing.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState mutableState = (MutableState) this.state;
                    String str = (String) mutableState.getValue();
                    Modifier modifier = layout.Paddings.padding(layout.Sizes.fillMaxWidth, 16, 4);
                    RoundedCornerShape shape = ui.RoundedCorners.roundedCornerShape(14);
                    composer.startReplaceGroup(5004770);
                    // A new TextStateUpdater is made only when mutableState differs from the
                    // remembered one or the stored slot equals runtime.ComposerConstants.EMPTY. Otherwise the stored
                    // instance is reused.
                    boolean changed = composer.changed(mutableState);
                    Object obj4 = composer.rememberedValue();
                    if (changed || obj4 == runtime.ComposerConstants.EMPTY) {
                        obj4 = new TextStateUpdater(mutableState, 0);
                        composer.updateRememberedValue(obj4);
                    }
                    G3.c_2 restorer = (G3.c_2) obj4;
                    composer.endReplaceGroup();
                    composition.ComposableLambdaFunction fieldContent = composition.ComposableLambdas.rememberFunction(-88190364, new RouterTrafficContent((RouterMonitor) this.viewModel, 3), composer);
                    composition.ComposableLambdaFunction composableLambdaImpl = ComposableSingletons.fieldPlaceholder;
                    MaterialTextField.outlinedTextField(str, restorer, modifier, false, null, null, fieldContent, composableLambdaImpl, null, null, null, null, true, 0, 0, shape, null, composer, 113246592, 12582912, 6159992);
                }
                return t3.s_2.a;
            default:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                H3.k_2.e(rowScope, "$this$TopAppBar");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1633490746);
                    G3.c_2 restorer2 = (G3.c_2) this.state;
                    boolean changed2 = composer2.changed(restorer2);
                    BlockSchedule blockSchedule = (BlockSchedule) this.viewModel;
                    // The non-short-circuit | makes both composer checks run every time. The
                    // cached ScheduleRemoveAction is rebuilt when either the callback or the
                    // schedule changed.
                    boolean invalid = changed2 | composer2.changedInstance(blockSchedule);
                    Object obj5 = composer2.rememberedValue();
                    if (invalid || obj5 == runtime.ComposerConstants.EMPTY) {
                        obj5 = new ScheduleRemoveAction(restorer2, blockSchedule, 1);
                        composer2.updateRememberedValue(obj5);
                    }
                    G3.a_2 actionFunction = (G3.a_2) obj5;
                    composer2.endReplaceGroup();
                    // The confirm button is enabled only when the schedule has at least one day.
                    MaterialComponents.textButton(actionFunction, null, !((Collection) blockSchedule.days).isEmpty(), null, null, null, ScheduleScreenSingletons.confirmButtonContent, composer2, 805306368, 506);
                }
                return t3.s_2.a;
        }
    }
}
