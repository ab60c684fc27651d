/*
 * Adapts an EntryFilter to java.util.function.Predicate: test passes the entry to the filter and
 * unboxes its Boolean whatever the kind, so filter must be an EntryFilter.
 */
package app.bonjour;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Function1 filter;

    public FilterPredicate(Function1 filter, int kind) {
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public final boolean test(Object entry) {
        switch (this.kind) {
            case 0:
                return (Boolean) ((EntryFilter) this.filter).invoke(entry);
            default:
                return (Boolean) ((EntryFilter) this.filter).invoke(entry);
        }
    }
}
