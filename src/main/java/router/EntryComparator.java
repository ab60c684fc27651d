package router;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/**
 * kind 0 orders RouterDevice by host name. Kinds 1 to 3 all order RouterLink by name, identically. Any
 * other kind orders Map.Entry values by their String key.
 */
public final class EntryComparator implements Comparator {
    public final int kind;
    
    public EntryComparator(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((RouterDevice) a).hostName, ((RouterDevice) b).hostName);
            case 1:
                return ComparisonsKt.compareValues(((RouterLink) a).name, ((RouterLink) b).name);
            case 2:
                return ComparisonsKt.compareValues(((RouterLink) a).name, ((RouterLink) b).name);
            case 3:
                return ComparisonsKt.compareValues(((RouterLink) a).name, ((RouterLink) b).name);
            default:
                return ComparisonsKt.compareValues((String) ((Map.Entry) a).getKey(), (String) ((Map.Entry) b).getKey());
        }
    }
}
