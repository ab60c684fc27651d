package app.devices;

import M.MaterialScaffold;

import app.lorritra.BlockSchedule;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold of the schedule editor screen with its top bar and content.
 */
public final class ScheduleEditorScreen implements G3.e_2 {
    public final boolean newSchedule;
    public final G3.a_2 onBack;
    public final G3.c_2 onChange;
    public final BlockSchedule schedule;
    public final String title;
    public final G3.c_2 onUpdate;
    public final G3.a_2 onDelete;
    public final MutableState startState;
    public final MutableState endState;

    public ScheduleEditorScreen(boolean newSchedule, G3.a_2 onBack, G3.c_2 onChange, BlockSchedule blockSchedule, String title, G3.c_2 onUpdate, G3.a_2 onDelete, MutableState startState, MutableState endState) {
        this.newSchedule = newSchedule;
        this.onBack = onBack;
        this.onChange = onChange;
        this.schedule = blockSchedule;
        this.title = title;
        this.onUpdate = onUpdate;
        this.onDelete = onDelete;
        this.startState = startState;
        this.endState = endState;
    }

    // The same from ScheduleScreens, which types its callbacks as app.runtime.ActionFunction and Restorer (always G3 ones there).
    public ScheduleEditorScreen(boolean newSchedule, app.runtime.ActionFunction onBack, app.runtime.Restorer onChange, BlockSchedule blockSchedule, String title, app.runtime.Restorer onUpdate, app.runtime.ActionFunction onDelete, MutableState startState, MutableState endState) {
        this(newSchedule, (G3.a_2) onBack, (G3.c_2) onChange, blockSchedule, title, (G3.c_2) onUpdate, (G3.a_2) onDelete, startState, endState);
    }

    /**
     * The top bar gets onChange, plus onBack in the slot ScheduleEditorScaffold calls onSave. The
     * content gets onUpdate and onDelete instead. Both are built from the same schedule and
     * newSchedule, so the title, sections and delete item agree.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            G3.c_2 onChange = this.onChange;
            BlockSchedule blockSchedule = this.schedule;
            boolean newSchedule = this.newSchedule;
            G3.a_2 onBack = this.onBack;
            Function2 composable = composition.ComposableLambdas.rememberFunction(13160548, new ScheduleEditorScaffold(newSchedule, onBack, onChange, blockSchedule), composer);

            // This is the same theme color the top bar uses in ScheduleEditorScaffold.
            long contentColor = M.ColorSchemeColors.background((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            String title = this.title;
            MutableState startState = this.startState;
            MutableState endState = this.endState;
            G3.c_2 onUpdate = this.onUpdate;
            boolean newSchedule2 = this.newSchedule;
            G3.a_2 onDelete = this.onDelete;
            Function3 compose = composition.ComposableLambdas.rememberFunction(1301088249, new ScheduleEditorLambda(onDelete, onUpdate, startState, endState, blockSchedule, title, newSchedule2), composer);

            MaterialScaffold.scaffold(null, composable, null, null, null, 0, contentColor, 0L, null, compose, composer, 805306416, 445);
        }
        return t3.s_2.a;
    }
}
