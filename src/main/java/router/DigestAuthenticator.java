/*
 * Answers OkHttp authentication challenges for router requests using the credentials held by
 * RouterClient. The first WWW-Authenticate header decides the scheme: Digest is computed with MD5
 * from the parsed realm, nonce and qop, and anything else gets Basic. The original request is
 * returned with an Authorization header added. authenticate only wraps answerChallenge so that
 * NoSuchAlgorithmException leaves as IOException, the one checked type the Authenticator interface
 * allows. onFailure instead completes a waiting continuation with the call's IOException.
 */
package router;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import text.StringUtils;

/**
 * Each instance serves one role. answerChallenge casts delegate to RouterClient and onFailure casts it to a
 * CancellableContinuation (the ML Kit success-listener role is OcrSuccessListener). Calling a
 * method that does not match the delegate throws ClassCastException.
 */
public final class DigestAuthenticator implements Authenticator {
    public final Object delegate;

    public DigestAuthenticator(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // The NoSuchAlgorithmException comes from the MD5 lookup in CryptoUtil and is kept as the
        // IOException's cause.
        try {
            return answerChallenge(route, response);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    // Answers a Basic or Digest challenge with the stored router credentials.
    public Request answerChallenge(Route route, Response response) throws IOException, NoSuchAlgorithmException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        // Credentials are read from the client on every challenge, so a change to authCredentials
        // takes effect on the next challenge.
        RouterCredentials credentials = ((RouterClient) this.delegate).authCredentials;
        // Returns null, so no Authorization header is added, when there are no cached credentials,
        // when this answers a retry already, or when no WWW-Authenticate challenge is found.
        if (credentials != null && response.priorResponse() == null) {
            // Only the first WWW-Authenticate header is used; any further challenges are ignored.
            String challenge = CollectionsKt.firstOrNull(response.headers("WWW-Authenticate"));
            if (challenge != null) {
                String authorization;
                // The scheme test ignores case, and any scheme that does not start with Digest
                // gets Basic.
                if (kotlin.text.StringsKt.startsWith(challenge, "Digest", true)) {
                    Request request = response.request();
                    // Collects key=value pairs, quoted or bare. For realm="r", nonce="n1",
                    // qop="auth,auth-int" this yields realm r, nonce n1 and qop auth,auth-int.
                    Sequence matches = new Regex("(\\w+)=(?:\"([^\"]*)\"|([^,\\s]*))").findAll(challenge, 0);
                    LinkedHashMap challengeParams = new LinkedHashMap<>();
                    Iterator it = matches.iterator();
                    while (it.hasNext()) {
                        MatchResult match = (MatchResult) it.next();
                        // Keys are lowercased with Locale.ROOT so Realm and realm match, and a
                        // repeated key keeps its last value.
                        String key = ((String) match.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
                        CharSequence value = (CharSequence) match.getGroupValues().get(2);
                        // For a bare value the quoted group is empty, so the bare group is used
                        // instead.
                        if (value.length() == 0) {
                            value = (String) match.getGroupValues().get(3);
                        }
                        challengeParams.put(key, value);
                    }
                    // A missing realm or nonce is hashed and sent as an empty string.
                    String realm = (String) challengeParams.get("realm");
                    if (realm == null) {
                        realm = "";
                    }
                    String nonce = (String) challengeParams.get("nonce");
                    if (nonce == null) {
                        nonce = "";
                    }
                    String qopValues = (String) challengeParams.get("qop");
                    String qop = null;
                    // qop is set only when one trimmed comma-separated token is exactly auth. A
                    // challenge that offers only auth-int leaves it null, so the shorter response
                    // form is used.
                    if (qopValues != null) {
                        Iterable parts = StringUtils.split(qopValues, new char[]{','});
                        ArrayList qopTokens = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
                        for (String part : (Iterable<String>) parts) {
                            qopTokens.add(kotlin.text.StringsKt.trim(part).toString());
                        }
                        for (Object candidate : qopTokens) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual((String) candidate, "auth")) {
                                qop = (String) candidate;
                                break;
                            }
                        }
                    }
                    String encodedPath = request.url().encodedPath();
                    String query = request.url().encodedQuery();
                    String querySuffix = "";
                    if (query != null) {
                        querySuffix = "?".concat(query);
                    }
                    // For example /cgi-bin/login?a=1. This value enters HA2 and is also sent as
                    // uri, so both must be the same string.
                    String uri = encodedPath.concat(querySuffix);
                    // HA1 = MD5(username:realm:password) and HA2 = MD5(method:uri). Each is
                    // 32 lowercase hex characters.
                    String ha1Input = credentials.username + ":" + realm + ":" + credentials.password;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ha1Input, "s");
                    String ha1 = CryptoUtil.md5(ha1Input);
                    String ha2Input = request.method() + ":" + uri;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ha2Input, "s");
                    String ha2 = CryptoUtil.md5(ha2Input);
                    // A fresh cnonce is made for each challenge; it is sent back only when qop is
                    // set.
                    String randomNonce = CryptoUtil.randomNonce();
                    StringBuilder sb;
                    // With qop the response is MD5(HA1:nonce:00000001:cnonce:auth:HA2); without
                    // it, MD5(HA1:nonce:HA2). The nonce count stays at 00000001 because each
                    // challenge is answered only once.
                    if (qop != null) {
                        sb = new StringBuilder();
                        sb.append(ha1);
                        sb.append(":");
                        sb.append(nonce);
                        sb.append(":00000001:");
                        sb.append(randomNonce);
                        sb.append(":");
                        sb.append(qop);
                    } else {
                        sb = new StringBuilder();
                        sb.append(ha1);
                        sb.append(":");
                        sb.append(nonce);
                    }
                    String responseInput = sb.append(":").append(ha2).toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseInput, "s");
                    String digestResponse = CryptoUtil.md5(responseInput);
                    StringBuilder header = new StringBuilder();
                    header.append("Digest username=\"" + credentials.username + "\", realm=\"" + realm + "\", nonce=\"" + nonce + "\", uri=\"" + uri + "\", response=\"" + digestResponse + "\"");
                    String opaque = (String) challengeParams.get("opaque");
                    if (opaque != null) {
                        header.append(", opaque=\"" + opaque + "\"");
                    }
                    String algorithm = (String) challengeParams.get("algorithm");
                    if (algorithm != null) {
                        // algorithm is echoed back unquoted, as received, while the hashes above
                        // use MD5 in every case.
                        header.append(", algorithm=".concat(algorithm));
                    }
                    if (qop != null) {
                        header.append(", qop=" + qop + ", nc=00000001, cnonce=\"" + randomNonce + "\"");
                    }
                    authorization = header.toString();
                } else {
                    // Basic sends the Base64 of the UTF-8 text username:password, so admin and pw
                    // give "Basic YWRtaW46cHc=".
                    Base64.Encoder encoder = Base64.getEncoder();
                    byte[] bytes = (credentials.username + ":" + credentials.password).getBytes(kotlin.text.Charsets.UTF_8);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    authorization = "Basic ".concat(encoder.encodeToString(bytes));
                }
                // Starts from the challenged request so its method, body and other headers are
                // kept; header replaces any earlier Authorization value.
                Request.Builder builder = response.request().newBuilder();
                builder.header("Authorization", authorization);
                return builder.build();
            }
        }
        // Returning null makes OkHttp stop retrying and hand the challenge response to the caller.
        return null;
    }

    public void onFailure(Call call, IOException e) {
        // Resumes continuation with the failure unless it was already cancelled.
        CancellableContinuation continuation = (CancellableContinuation) this.delegate;
        if (!continuation.isCancelled()) {
            continuation.resumeWith(ResultKt.createFailure(e));
        }
    }
}
