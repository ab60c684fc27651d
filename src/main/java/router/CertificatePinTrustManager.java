/*
 * Backs TLS to the router by trust on first use, with RouterClient holding the fingerprint that
 * checkServerTrusted reads and sets. Only the leaf certificate at chain[0] is hashed, and authType
 * is not consulted.
 */
package router;

import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/** Accepts the first server certificate and pins its SHA-256 fingerprint; a later one with another fingerprint is refused. */
public final class CertificatePinTrustManager implements X509TrustManager {
    /**
     * Shared with RouterClient: its pinnedFingerprint field is the only state this class reads or
     * writes, so a pin lasts across handshakes made for that client.
     */
    public final RouterClient client;

    // ------ Constructor -----

    public CertificatePinTrustManager(RouterClient client) {
        this.client = client;
    }

    // ------ Implementation -----

    @SuppressWarnings("TrustAllX509TrustManager")
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {}

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateEncodingException {
        // The catch sends NoSuchAlgorithmException from getInstance and the checked
        // CertificateException below out unchanged through sneakyThrow, since neither is declared
        // here.
        try {
            if (chain != null) {
                Certificate leaf = chain.length == 0 ? null : chain[0];
                if (leaf != null) {
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(leaf.getEncoded());
                    String fingerprint = CryptoUtil.toHex(digest);
                    // Compares hex strings, so only the exact same encoded certificate matches; a
                    // null pin means none is stored yet and the check passes.
                    if (client.pinnedFingerprint != null && !client.pinnedFingerprint.equals(fingerprint)) {
                        throw new CertificateException("The router's certificate is not the one it showed before.");
                    }
                    // On first contact this stores the pin; on a match it rewrites the same value.
                    client.pinnedFingerprint = fingerprint;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    /** Rethrows any exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
