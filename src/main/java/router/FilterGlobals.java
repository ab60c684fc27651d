/*
 * Value holder for one set of filter settings: an instance id, a MAC-filter boolean with its
 * target, and URL enabled and target strings. equals, hashCode and toString all read the five
 * fields in the same order: id, MAC flag, MAC target, URL enabled, URL target. Two instances are
 * equal only when every field matches.
 */
package router;

import helpers.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;
import primitives.BooleanHashes;

public final class FilterGlobals {
    public final boolean macEnabled;
    public final String urlTarget;
    public final String macTarget;
    public final String urlEnabled;
    public final String instId;
    
    /**
     * Callers pass values in the order id, MAC flag, MAC target, URL enabled, URL target, which
     * differs from the field declaration order.
     */
    public FilterGlobals(String instID, boolean macEnabled, String macTarget, String urlEnabled, String urlTarget) {
        this.instId = instID;
        this.macEnabled = macEnabled;
        this.macTarget = macTarget;
        this.urlEnabled = urlEnabled;
        this.urlTarget = urlTarget;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof FilterGlobals)) {
            return false;
        }
        FilterGlobals other = (FilterGlobals) o;
        // String fields are compared with Intrinsics.areEqual, which treats two nulls as equal.
        // macEnabled is compared as a primitive.
        if (!Intrinsics.areEqual(this.instId, other.instId)) {
            return false;
        }
        if (this.macEnabled != other.macEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macTarget, other.macTarget)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlEnabled, other.urlEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlTarget, other.urlTarget)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // instId and urlTarget have hashCode called on them directly, so both must be non-null
        // here. The middle three fields go through the addHash helpers with multiplier 31.
        int result = DataClassHelpers.addHash(DataClassHelpers.addHash(BooleanHashes.addHash(instId.hashCode() * 31, 31, macEnabled), 31, macTarget), 31, urlEnabled);
        return urlTarget.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The output looks like FilterGlobals(instID=a, macEnabled=true, macTarget=b,
        // urlEnabled=c, urlTarget=d).
        builder.append("FilterGlobals(").append("instID=").append(instId).append(", ").append("macEnabled=").append(this.macEnabled).append(", ").append("macTarget=").append(this.macTarget).append(", ").append("urlEnabled=").append(this.urlEnabled).append(", ").append("urlTarget=").append(urlTarget).append(")");
        String string = builder.toString();
        return string;
    }
}
