/*
 * Value pair of username and password for router logins, read for example by DigestAuthenticator
 * through RouterClient.authCredentials. Equality covers both fields.
 */
package router;

public final class RouterCredentials {
    public final String username;
    public final String password;

    public RouterCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouterCredentials)) {
            return false;
        }
        RouterCredentials other = (RouterCredentials) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.username, other.username) && kotlin.jvm.internal.Intrinsics.areEqual(this.password, other.password);
    }

    public int hashCode() {
        // Computes username hash times 31 plus password hash, matching equals; both fields must be
        // non-null here.
        return (this.username.hashCode() * 31) + this.password.hashCode();
    }

    public String toString() {
        // Both fields, the password included, appear verbatim in the returned text.
        return "RouterCredentials(username=" + this.username + ", password=" + this.password + ")";
    }
}
