package app.callback;

import androidx.compose.runtime.MutableState;

import app.runtime.Restorer;

/** The editor's save: hands the edited schedule to onSave, then closes the editor. */
public final class StateSaveCallback implements G3.c_2 {
    public final Restorer onSave;
    public final MutableState selected;

    public StateSaveCallback(int kind, Restorer onSave, MutableState selected) {
        this.onSave = onSave;
        this.selected = selected;
    }

    @Override
    public final Object g(Object schedule) {
        onSave.invoke(schedule);
        selected.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
