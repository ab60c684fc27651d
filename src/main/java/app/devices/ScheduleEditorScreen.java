/*
 * Composable lambda for the whole schedule editor screen. It places a top bar built from
 * ScheduleEditorScaffold and content built from ScheduleEditorLambda in a scaffold colored with
 * the theme's background. The screen holds every callback and state of the editor and hands each
 * part only what it uses. State flows in from the caller, and edits go back out through onChange,
 * onSave, onDelete and onBack.
 */
package app.devices;

import material.MaterialScaffold;

import app.lorritra.BlockSchedule;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold of the schedule editor screen with its top bar and content.
 */
public final class ScheduleEditorScreen implements kotlin.jvm.functions.Function2 {
    /**
     * Forwarded to both the top bar and the content, so the title and the delete item follow the
     * same mode.
     */
    public final boolean newSchedule;
    public final Function0 onBack;
    public final Function1 onSave;
    /**
     * Given to both parts; the top bar pairs it with onSave, and the content shows and edits it.
     */
    public final BlockSchedule schedule;
    public final String title;
    public final Function1 onChange;
    public final Function0 onDelete;
    /**
     * Both states are forwarded unchanged to the content; this class neither reads nor writes
     * them.
     */
    public final MutableState activePicker;
    public final MutableState menuExpanded;

    public ScheduleEditorScreen(boolean newSchedule, Function0 onBack, Function1 onSave, BlockSchedule blockSchedule, String title, Function1 onChange, Function0 onDelete, MutableState activePicker, MutableState menuExpanded) {
        this.newSchedule = newSchedule;
        this.onBack = onBack;
        this.onSave = onSave;
        this.schedule = blockSchedule;
        this.title = title;
        this.onChange = onChange;
        this.onDelete = onDelete;
        this.activePicker = activePicker;
        this.menuExpanded = menuExpanded;
    }

    /**
     * The top bar gets onSave, plus onBack in the slot ScheduleEditorScaffold calls onCancel. The
     * content gets onChange and onDelete instead. Both are built from the same schedule and
     * newSchedule, so the title, sections and delete item agree.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Under the usual skip check the whole scaffold keeps its last output, and neither slot is
        // rebuilt.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function1 onSave = this.onSave;
            BlockSchedule blockSchedule = this.schedule;
            boolean newSchedule = this.newSchedule;
            Function0 onBack = this.onBack;
            Function2 composable = composition.ComposableLambdas.rememberFunction(13160548, new ScheduleEditorScaffold(newSchedule, onBack, onSave, blockSchedule), composer);

            // The same theme background the top bar uses, so the area behind the content matches
            // the bar.
            long contentColor = material.ColorSchemeColors.background((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            String title = this.title;
            MutableState activePicker = this.activePicker;
            MutableState menuExpanded = this.menuExpanded;
            Function1 onChange = this.onChange;
            Function0 onDelete = this.onDelete;
            // The content receives the title, the two shared states, onChange and onDelete, none
            // of which the top bar needs.
            Function3 compose = composition.ComposableLambdas.rememberFunction(1301088249, new ScheduleEditorLambda(onDelete, onChange, activePicker, menuExpanded, blockSchedule, title, newSchedule), composer);

            MaterialScaffold.scaffold(null, composable, null, null, null, 0, contentColor, 0L, null, compose, composer, 805306416, 445);
        }
        return kotlin.Unit.INSTANCE;
    }
}
