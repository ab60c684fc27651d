package app.devices;

import M.b1_2;

import app.lorritra.BlockSchedule;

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
    public final Q.X_2 startState;
    public final Q.X_2 endState;

    public ScheduleEditorScreen(boolean newSchedule, G3.a_2 onBack, G3.c_2 onChange, BlockSchedule blockSchedule, String title, G3.c_2 onUpdate, G3.a_2 onDelete, Q.X_2 startState, Q.X_2 endState) {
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

    /**
     * The top bar gets onChange, plus onBack in the slot ScheduleEditorScaffold calls onSave. The
     * content gets onUpdate and onDelete instead. Both are built from the same schedule and
     * newSchedule, so the title, sections and delete item agree.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        Q.o_2 composer = (Q.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            G3.c_2 onChange = this.onChange;
            BlockSchedule blockSchedule = this.schedule;
            boolean newSchedule = this.newSchedule;
            G3.a_2 onBack = this.onBack;
            Y.d_2 composable = Y.j_2.d(13160548, new ScheduleEditorScaffold(newSchedule, onBack, onChange, blockSchedule), composer);

            // This is the same theme color the top bar uses in ScheduleEditorScaffold.
            long contentColor = ((M.V_2) composer.k(M.X_2.a)).n;
            String title = this.title;
            Q.X_2 startState = this.startState;
            Q.X_2 endState = this.endState;
            G3.c_2 onUpdate = this.onUpdate;
            boolean newSchedule2 = this.newSchedule;
            G3.a_2 onDelete = this.onDelete;
            Y.d_2 compose = Y.j_2.d(1301088249, new ScheduleEditorLambda(onDelete, onUpdate, startState, endState, blockSchedule, title, newSchedule2), composer);

            b1_2.a(null, composable, null, null, null, 0, contentColor, 0L, null, compose, composer, 805306416, 445);
        }
        return t3.s_2.a;
    }
}
