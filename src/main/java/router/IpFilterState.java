/*
 * Holds the IP filter settings in final fields: a domain, an on flag, an integer policy, the rule
 * list and a token, all five taking part in equality and hashing.
 */
package router;

import java.util.ArrayList;

/** A snapshot of the router's IP filter configuration. */
public final class IpFilterState {
    public final String domain;
    public final boolean enabled;
    public final int policy;
    /**
     * The list is kept as passed, not copied, so later changes to it alter this state's equality
     * and hash; ArrayList.equals compares rules pairwise in order.
     */
    public final ArrayList<IpFilterRule> rules;
    public final String token;

    public IpFilterState(String domain, boolean enabled, int policy,
                         ArrayList<IpFilterRule> rules, String token) {
        this.domain = domain;
        this.enabled = enabled;
        this.policy = policy;
        this.rules = rules;
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IpFilterState) {
                IpFilterState other = (IpFilterState) o;
                // Only domain is compared null-tolerantly; rules and token must be non-null here,
                // and hashCode below also needs domain non-null.
                if (kotlin.jvm.internal.Intrinsics.areEqual(domain, other.domain) && enabled == other.enabled && policy == other.policy
                        && rules.equals(other.rules) && token.equals(other.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = domain.hashCode() * 31;
        h = (h + Boolean.hashCode(enabled)) * 31;
        h = (Integer.hashCode(policy) + h) * 31;
        h = (rules.hashCode() + h) * 31;
        return token.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "IPFilterState(domain=" + domain + ", enabled=" + enabled + ", policy=" + policy
                + ", rules=" + rules + ", token=" + token + ")";
    }
}
