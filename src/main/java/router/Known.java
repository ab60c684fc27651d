/*
 * Immutable value holding a family name, a secure flag and a long at value, with equality and
 * hashing over all three fields.
 */
package router;


public final class Known {
    public final long at;
    public final String family;
    public final boolean secure;

    public Known(String family, boolean secure, long at) {
        this.family = family;
        this.secure = secure;
        this.at = at;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Known)) {
            return false;
        }
        Known other = (Known) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.family, other.family) || this.secure != other.secure || this.at != other.at) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes (family hash * 31 + secure hash) * 31 + at hash, consistent with equals. family
        // must be non-null here, or this throws NullPointerException.
        return Long.hashCode(this.at) + (this.family.hashCode() * 31 + Boolean.hashCode(this.secure)) * 31;
    }

    public String toString() {
        return "Known(family=" + this.family + ", secure=" + this.secure + ", at=" + this.at + ")";
    }
}
