package app.devices;

import M.TopAppBarDefaultsValues;

import app.lorritra.BlockSchedule;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Top bar of the schedule editor with its title and the two action slots.
 */
public final class ScheduleEditorScaffold implements G3.e_2 {
    public final boolean newSchedule;
    public final G3.a_2 onSave;
    public final G3.c_2 onChange;
    public final BlockSchedule schedule;

    public ScheduleEditorScaffold(boolean newSchedule, G3.a_2 onSave, G3.c_2 onChange, BlockSchedule blockSchedule) {
        this.newSchedule = newSchedule;
        this.onSave = onSave;
        this.onChange = onChange;
        this.schedule = blockSchedule;
    }

    /**
     * Drawing is skipped under the same low-bits check as in ScheduleEditorTopBar.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean newSchedule = this.newSchedule;
            Function2 composable = composition.ComposableLambdas.rememberFunction(-484917720, new ScheduleEditorTopBar(newSchedule), composer);
            G3.a_2 onSave = this.onSave;
            // The action slot runs the callback held as onSave. ScheduleEditorScreen fills that
            // slot with its onBack.
            Function2 saveComposable = composition.ComposableLambdas.rememberFunction(1807937834, new ScanNoticeSection(onSave, 2), composer);
            BlockSchedule blockSchedule = this.schedule;
            G3.c_2 onChange = this.onChange;
            // ComposableSlot receives onChange together with the schedule this scaffold holds.
            Function3 composable2 = composition.ComposableLambdas.rememberFunction(1626440275, new ComposableSlot(1, onChange, blockSchedule), composer);
            float f = TopAppBarDefaultsValues.expandedHeight;

            M.MaterialTopAppBar.topAppBar(composable, null, saveComposable, composable2, 0.0f, null, TopAppBarDefaultsValues.topAppBarColors(M.ColorSchemeColors.background((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0L, 0L, 0L, composer, 0, 30), null, composer, 3462, 178);
        }
        return t3.s_2.a;
    }
}
