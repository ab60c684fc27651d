package app.devices;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Adds or removes a value from the selection and passes the new set to the callback.
public final class SelectionUpdate implements Function0
{
    public final Function1 callback;
    public final boolean enabled;
    public final Set selection;
    public final int limit;

    public SelectionUpdate(Function1 callback, boolean enabled, Set selection, int limit)
    {
        this.callback = callback;
        this.enabled = enabled;
        this.selection = selection;
        this.limit = limit;
    }

    @Override
    public final Object invoke()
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

        callback.invoke(updated);
        return kotlin.Unit.INSTANCE;
    }
}
