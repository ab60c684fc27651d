package app.store;

import app.lorritra.Device;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

// Mode 0 orders devices with isUnlabeled() first; other modes order map entries by their Integer value.
public final class SortOrderComparator implements Comparator {
    public final int mode;

    public SortOrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ComparisonsKt.compareValues(((Device) obj2).isUnlabeled(), ((Device) obj).isUnlabeled());
            default:
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                return ((Integer) entry.getValue()).compareTo((Integer) entry2.getValue());
        }
    }
}
