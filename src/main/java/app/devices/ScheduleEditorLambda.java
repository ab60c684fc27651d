/*
 * The scaffold content lambda of the schedule editor. It receives the scaffold's PaddingValues,
 * applies them to a full-size modifier, and hosts a LazyColumn whose items come from a
 * ScheduleEditorContent built from the seven values this object holds. The callbacks and
 * MutableState objects pass through unchanged, so the list edits the same picker and menu state as
 * the screen that built this lambda, and it calls that screen's delete and change handlers.
 */
package app.devices;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.lorritra.BlockSchedule;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Body of the schedule editor's Scaffold: the editor's list (ScheduleEditorContent) inside the scaffold's padding.
 */
public final class ScheduleEditorLambda implements kotlin.jvm.functions.Function3 {
    public final Function0 onDelete;
    public final Function1 onChange;
    public final MutableState activePicker;
    public final MutableState menuExpanded;
    public final BlockSchedule schedule;
    public final String title;
    public final boolean newSchedule;

    public ScheduleEditorLambda(Function0 onDelete, Function1 onChange, MutableState activePicker, MutableState menuExpanded, BlockSchedule schedule,
            String title, boolean newSchedule) {
        this.onDelete = onDelete;
        this.onChange = onChange;
        this.activePicker = activePicker;
        this.menuExpanded = menuExpanded;
        this.schedule = schedule;
        this.title = title;
        this.newSchedule = newSchedule;
    }

    @Override
    public final Object invoke(Object paddingObject, Object composerObject, Object changedObject) {
        PaddingValues padding = (PaddingValues) paddingObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When the caller has not classified padding (bits 1 and 2 are 0), composer.changed
        // decides: 4 marks the padding as changed and 2 as the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The list is skipped only when the masked bits equal 18, which includes padding reported
        // unchanged (2). A padding change sets 4 instead, so the column is composed again with the
        // new insets.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A fresh ScheduleEditorContent is created on every run that is not skipped.
            ScheduleEditorContent content = new ScheduleEditorContent(onDelete, onChange, activePicker, menuExpanded, schedule, title, newSchedule);
            // The default mask 254 sets bits 1 to 7. Only the modifier at index 0 and the content
            // lambda are taken as given; the other arguments fall back to their defaults.
            LazyDslKt.LazyColumn(layout.Paddings.padding(layout.Sizes.fillMaxSize, padding), null, null,
                    false, null, null, null, true, content, composer, 0, 254);
        }
        return kotlin.Unit.INSTANCE;
    }
}
