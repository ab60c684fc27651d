/*
 * Composable lambda for the schedule editor's top bar. It wraps three slots with rememberFunction
 * under fixed keys: a title from ScheduleEditorTopBar chosen by newSchedule, a slot built from
 * onCancel, and an action slot given onSave together with the held schedule. topAppBar receives
 * all three and colors made from the theme's background.
 */
package app.devices;

import material.TopAppBarDefaultsValues;

import app.lorritra.BlockSchedule;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Top bar of the schedule editor with its title and the two action slots.
 */
public final class ScheduleEditorScaffold implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the title text, "New schedule" or "Edit schedule".
     */
    public final boolean newSchedule;
    public final Function0 onCancel;
    public final Function1 onSave;
    /**
     * Handed to the action slot with onSave, so a save acts on the schedule shown in this bar.
     */
    public final BlockSchedule schedule;

    public ScheduleEditorScaffold(boolean newSchedule, Function0 onCancel, Function1 onSave, BlockSchedule blockSchedule) {
        this.newSchedule = newSchedule;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.schedule = blockSchedule;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of the flags equal 2 and the composer is skipping, the bar keeps
        // its last output and no slot is rebuilt.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean newSchedule = this.newSchedule;
            Function2 composable = composition.ComposableLambdas.rememberFunction(-484917720, new ScheduleEditorTopBar(newSchedule), composer);
            Function0 onCancel = this.onCancel;
            // The action slot runs the callback held as onCancel. ScheduleEditorScreen fills that
            // slot with its onBack.
            Function2 navigationIcon = composition.ComposableLambdas.rememberFunction(1807937834, new ScanNoticeSection(onCancel, 2), composer);
            BlockSchedule blockSchedule = this.schedule;
            Function1 onSave = this.onSave;
            // ComposableSlot receives onSave together with the schedule this scaffold holds.
            Function3 actions = composition.ComposableLambdas.rememberFunction(1626440275, new ComposableSlot(1, onSave, blockSchedule), composer);
            float f = TopAppBarDefaultsValues.expandedHeight;

            // The bar's color set is built from the current ColorScheme's background, read through
            // LocalColorScheme, so the bar follows the active theme.
            material.MaterialTopAppBar.topAppBar(composable, null, navigationIcon, actions, 0.0f, null, TopAppBarDefaultsValues.topAppBarColors(material.ColorSchemeColors.background((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0L, 0L, 0L, composer, 0, 30), null, composer, 3462, 178);
        }
        return kotlin.Unit.INSTANCE;
    }
}
