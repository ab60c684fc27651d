package app.devices;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.lorritra.BlockSchedule;

/**
 * Body of the schedule editor's Scaffold: the editor's list (ScheduleEditorContent) inside the scaffold's padding.
 */
public final class ScheduleEditorLambda implements G3.f_2 {
    public final G3.a_2 onDelete;
    public final G3.c_2 onChange;
    public final MutableState startState;
    public final MutableState endState;
    public final BlockSchedule schedule;
    public final String title;
    public final boolean newSchedule;

    public ScheduleEditorLambda(G3.a_2 onDelete, G3.c_2 onChange, MutableState startState, MutableState endState, BlockSchedule schedule,
            String title, boolean newSchedule) {
        this.onDelete = onDelete;
        this.onChange = onChange;
        this.startState = startState;
        this.endState = endState;
        this.schedule = schedule;
        this.title = title;
        this.newSchedule = newSchedule;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScheduleEditorContent content = new ScheduleEditorContent(onDelete, onChange, startState, endState, schedule, title, newSchedule);
            LazyDslKt.LazyColumn(layout.Paddings.padding(layout.Sizes.fillMaxSize, padding), null, null,
                    false, null, null, null, true, content, composer, 0, 254);
        }
        return t3.s_2.a;
    }
}
