/*
 * Holds an enabledAll string and four string lists of MACs, modes, names and times, with equality,
 * hashing and printing based on their contents. times is the one field that equals and hashCode
 * allow to be null. enabledAll is the one field that can be reassigned after construction.
 */
package router;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FilterLists {
    /**
     * This field is not final, so it can be replaced later. Changing it changes equals and
     * hashCode, so it should not change while the object is a key in a hash map or set.
     */
    public String enabledAll;
    /**
     * The constructor stores the caller's lists as given, so changes made through the caller's
     * references show up here.
     */
    public final ArrayList<String> macs;
    public final ArrayList<String> modes;
    public final ArrayList<String> names;
    public final ArrayList<String> times;
    
    public FilterLists(String enabledAll, ArrayList<String> macs, ArrayList<String> modes, ArrayList<String> names, ArrayList<String> times) {
        this.enabledAll = enabledAll;
        this.macs = macs;
        this.modes = modes;
        this.names = names;
        this.times = times;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterLists)) {
            return false;
        }
        FilterLists other = (FilterLists) o;
        // enabledAll, macs, modes and names are dereferenced, so they must be non-null. times may
        // be null and is compared with Intrinsics.areEqual.
        if (!this.enabledAll.equals(other.enabledAll)) {
            return false;
        }
        if (!this.macs.equals(other.macs)) {
            return false;
        }
        if (!this.modes.equals(other.modes)) {
            return false;
        }
        if (!this.names.equals(other.names)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.times, other.times)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold, ((((e*31+m)*31+mo)*31+n)*31+t), with t taken as 0
        // when times is null.
        int result = enabledAll.hashCode() * 31 + macs.hashCode();
        result = result * 31 + modes.hashCode();
        result = result * 31 + names.hashCode();
        ArrayList arrayList = times;
        return result * 31 + (arrayList == null ? 0 : arrayList.hashCode());
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FilterLists(").append("enabledAll=").append(this.enabledAll).append(", macs=").append(this.macs).append(", modes=").append(this.modes).append(", names=").append(this.names).append(", times=").append(this.times).append(")");
        String string = builder.toString();
        return string;
    }
}
