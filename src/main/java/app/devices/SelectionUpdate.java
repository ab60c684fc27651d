package app.devices;

import java.util.Set;

// Adds or removes a value from the selection and passes the new set to the callback.
public final class SelectionUpdate implements G3.a_2
{
    public final G3.c_2 callback;
    public final boolean enabled;
    public final Set selection;
    public final int limit;

    public SelectionUpdate(G3.c_2 callback, boolean enabled, Set selection, int limit)
    {
        this.callback = callback;
        this.enabled = enabled;
        this.selection = selection;
        this.limit = limit;
    }

    // The same from ScheduleScreens, which types its callbacks as kotlin.jvm.functions.Function1 (always a G3.c_2 there).
    public SelectionUpdate(kotlin.jvm.functions.Function1 callback, boolean enabled, Set selection, int limit)
    {
        this((G3.c_2) callback, enabled, selection, limit);
    }

    @Override
    public final Object a()
    {
        Set updated;
        // enabled picks SetsKt.minus and false picks SetsKt.plus, each given selection and the boxed
        // limit. The returned set, not selection, goes to callback.
        if (enabled)
        {
            updated = kotlin.collections.SetsKt.minus(selection, Integer.valueOf(limit));
        }
        else
        {
            updated = kotlin.collections.SetsKt.plus(selection, Integer.valueOf(limit));
        }

        callback.g(updated);
        return kotlin.Unit.INSTANCE;
    }
}
