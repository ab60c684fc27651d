/*
 * Compares either Device objects or map entries, depending on the mode fixed at construction, for
 * use in sorting.
 */
package app.store;

import app.lorritra.Device;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

// Mode 0 orders devices with isOnline() first; other modes order map entries by their Integer value.
public final class SortOrderComparator implements Comparator {
    public final int mode;

    public SortOrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                // The arguments are swapped so online devices sort first: first online and second
                // offline gives compareValues(false, true) = -1.
                return ComparisonsKt.compareValues(((Device) second).isOnline(), ((Device) first).isOnline());
            default:
                Map.Entry entry = (Map.Entry) first;
                Map.Entry entry2 = (Map.Entry) second;
                // Sorts ascending by value; entries whose values are not Integer fail with
                // ClassCastException.
                return ((Integer) entry.getValue()).compareTo((Integer) entry2.getValue());
        }
    }
}
