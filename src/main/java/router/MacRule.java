/*
 * Immutable record of one MAC rule made of six strings: instance id, name, type, protocol, source
 * and destination. equals compares all six, and toString prints the instance id under the key
 * instID.
 */
package router;

import common.StringConcat;

public final class MacRule {
    public final String instanceId;
    public final String name;
    public final String type;
    public final String proto;
    public final String src;
    public final String dst;

    public MacRule(String instanceId, String name, String type, String proto, String src, String dst) {
        this.instanceId = instanceId;
        this.name = name;
        this.type = type;
        this.proto = proto;
        this.src = src;
        this.dst = dst;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MacRule)) {
            return false;
        }
        MacRule macRule = (MacRule) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.instanceId, macRule.instanceId) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, macRule.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.type, macRule.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.proto, macRule.proto) && kotlin.jvm.internal.Intrinsics.areEqual(this.src, macRule.src) && kotlin.jvm.internal.Intrinsics.areEqual(this.dst, macRule.dst);
    }

    public int hashCode() {
        // Each combineHash step folds in one field, in the order name, type, proto and src,
        // starting from instanceId's hash times 31; dst's hash is added last. instanceId and dst
        // must be non-null, since their hashCode is called directly.
        int combined = StringConcat.combineHash(StringConcat.combineHash(StringConcat.combineHash(StringConcat.combineHash(this.instanceId.hashCode() * 31, 31, this.name), 31, this.type), 31, this.proto), 31, this.src);
        return this.dst.hashCode() + combined;
    }

    public String toString() {
        return "MacRule(instID=" + this.instanceId + ", name=" + this.name + ", type=" + this.type + ", proto=" + this.proto + ", src=" + this.src + ", dst=" + this.dst + ")";
    }
}
