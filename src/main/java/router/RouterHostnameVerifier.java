/*
 * Accepts a TLS host name only when it equals the host field of the router client; the session is
 * not examined, and two nulls count as equal under areEqual.
 */
package router;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class RouterHostnameVerifier implements HostnameVerifier {
    public final RouterClient router;

    // ------ Constructor -----

    public RouterHostnameVerifier(RouterClient router) {
        this.router = router;
    }

    // ------ HostnameVerifier -----

    @Override
    public final boolean verify(String host, SSLSession session) {
        return kotlin.jvm.internal.Intrinsics.areEqual(host, router.host);
    }
}
