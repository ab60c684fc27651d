/*
 * Value object for one IP filter rule as six strings, compared and hashed field by field in
 * declaration order; RouterPageParser.isAllUpstreamRule reads its direction, proto and source
 * range.
 */
package router;

public final class IpFilterRule {
    public final String domain;
    public final String name;
    public final String proto;
    public final String direction;
    /**
     * sourceStart and sourceEnd bound a source address range; isAllUpstreamRule treats an empty
     * sourceEnd as a single address equal to sourceStart.
     */
    public final String sourceStart;
    public final String sourceEnd;

    public IpFilterRule(String domain, String name, String proto, String direction,
                        String sourceStart, String sourceEnd) {
        this.domain = domain;
        this.name = name;
        this.proto = proto;
        this.direction = direction;
        this.sourceStart = sourceStart;
        this.sourceEnd = sourceEnd;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IpFilterRule)) {
            return false;
        }
        IpFilterRule other = (IpFilterRule) o;
        // areEqual lets equals accept null fields, but hashCode below does not, so rules stored in
        // hashed collections need all six fields non-null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(domain, other.domain)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(proto, other.proto)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(direction, other.direction)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sourceStart, other.sourceStart)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sourceEnd, other.sourceEnd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the sum multiplied by 31, giving domain*31^5 + name*31^4
        // + proto*31^3 + direction*31^2 + sourceStart*31 + sourceEnd, with int overflow wrapping;
        // any null field throws here.
        int h = domain.hashCode() * 31;
        h = (h + name.hashCode()) * 31;
        h = (h + proto.hashCode()) * 31;
        h = (h + direction.hashCode()) * 31;
        h = (h + sourceStart.hashCode()) * 31;
        return sourceEnd.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "IPFilterRule(domain=" + domain + ", name=" + name + ", proto=" + proto + ", direction=" + direction
                + ", sourceStart=" + sourceStart + ", sourceEnd=" + sourceEnd + ")";
    }
}
