/*
 * Chains two effects for one callback: onSave receives the schedule first and selected is nulled
 * only afterwards, so an exception from onSave leaves selected untouched.
 */
package app.callback;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** The editor's save: hands the edited schedule to onSave, then closes the editor. */
public final class StateSaveCallback implements Function1 {
    public final Function1 onSave;
    public final MutableState selected;

    public StateSaveCallback(int kind, Function1 onSave, MutableState selected) {
        this.onSave = onSave;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object schedule) {
        onSave.invoke(schedule);
        selected.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
