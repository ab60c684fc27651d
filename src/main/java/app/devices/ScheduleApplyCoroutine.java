/*
 * Suspend lambda that, for a non-null BlockSchedule, writes it into the held MutableState and then
 * calls onApply. invoke builds a fresh instance through create and runs invokeSuspend on it once
 * with Unit. The body has no suspension point, so a call finishes in one pass. A null schedule
 * makes the lambda a no-op.
 */
package app.devices;

import app.lorritra.BlockSchedule;

import app.devices.ui.CoroutineResults;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * Coroutine that stores the schedule, when there is one, and then runs the callback.
 */
public final class ScheduleApplyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BlockSchedule schedule;
    public final Function0 onApply;
    public final MutableState state;

    public ScheduleApplyCoroutine(BlockSchedule blockSchedule, Function0 onApply, MutableState mutableState, Continuation completion) {
        super(2, completion);
        this.schedule = blockSchedule;
        this.onApply = onApply;
        this.state = mutableState;
    }

    /**
     * Each call runs a fresh instance built by create, never this one.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        // Running a copy leaves this instance unstarted, so the same lambda can be invoked again.
        ScheduleApplyCoroutine coroutine = (ScheduleApplyCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Object unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * value is ignored; only the completion is new, and the three captured fields are shared with
     * the copy.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState mutableState = this.state;
        return new ScheduleApplyCoroutine(this.schedule, onApply, mutableState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws when result carries a failure instead of a value; the Unit passed by invoke goes
        // through.
        CoroutineResults.throwOnFailure(result);
        BlockSchedule blockSchedule = this.schedule;
        if (blockSchedule != null) {
            // The state is written before onApply runs, so the callback already sees the new
            // schedule.
            this.state.setValue(blockSchedule);
            this.onApply.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
