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
 * Each instance serves one role. a casts delegate to RouterClient and b casts it to a
 * CancellableContinuation (the ML Kit success-listener role is OcrSuccessListener). Calling a
 * method that does not match the delegate throws ClassCastException.
 */
public final class DigestAuthenticator implements Authenticator {
    public final Object delegate;

    public DigestAuthenticator(Object obj) {
        this.delegate = obj;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        try {
            return a(route, response);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    // Answers a Basic or Digest challenge with the stored router credentials.
    public Request a(Route route, Response response) throws IOException, NoSuchAlgorithmException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        RouterCredentials credentials = ((RouterClient) this.delegate).cachedSession;
        // Returns null, so no Authorization header is added, when there are no cached credentials,
        // when this answers a retry already, or when no WWW-Authenticate challenge is found.
        if (credentials != null && response.priorResponse() == null) {
            String challenge = CollectionsKt.firstOrNull(response.headers("WWW-Authenticate"));
            if (challenge != null) {
                String authorization;
                if (kotlin.text.StringsKt.startsWith(challenge, "Digest", true)) {
                    Request request = response.request();
                    // Splits the challenge into key=value pairs. Group 2 holds a quoted value and
                    // group 3 a bare value ending at a comma or space. For realm="home",
                    // qop="auth,auth-int" this gives realm → home and qop → auth,auth-int.
                    Sequence matches = new Regex("(\\w+)=(?:\"([^\"]*)\"|([^,\\s]*))").findAll(challenge, 0);
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    Iterator it = matches.iterator();
                    while (it.hasNext()) {
                        MatchResult match = (MatchResult) it.next();
                        // Keys are lowercased, so Realm and realm land on the same entry. A
                        // repeated key keeps its last value.
                        String lowerCase = ((String) match.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        CharSequence charSequence = (CharSequence) match.getGroupValues().get(2);
                        // A quoted empty value also lands here, and group 3 is read instead.
                        if (charSequence.length() == 0) {
                            charSequence = (String) match.getGroupValues().get(3);
                        }
                        linkedHashMap.put(lowerCase, charSequence);
                    }
                    // A missing realm or nonce is hashed as an empty string rather than ending the
                    // attempt.
                    String realm = (String) linkedHashMap.get("realm");
                    if (realm == null) {
                        realm = "";
                    }
                    String nonce = (String) linkedHashMap.get("nonce");
                    if (nonce == null) {
                        nonce = "";
                    }
                    String qopValues = (String) linkedHashMap.get("qop");
                    String qop = null;
                    if (qopValues != null) {
                        Iterable parts = StringUtils.split(qopValues, new char[]{','});
                        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
                        for (String part : (Iterable<String>) parts) {
                            arrayList.add(kotlin.text.StringsKt.trim(part).toString());
                        }
                        // Only the exact token "auth" is taken. "auth,auth-int" selects auth,
                        // while "auth-int" alone leaves qop null, so the older response form
                        // without nc and cnonce is used.
                        for (Object candidate : arrayList) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual((String) candidate, "auth")) {
                                qop = (String) candidate;
                                break;
                            }
                        }
                    }
                    // uri is the encoded path plus "?query" when a query exists. The same string
                    // goes into both the hash and the header.
                    String encodedPath = request.url().encodedPath();
                    String query = request.url().encodedQuery();
                    String querySuffix = "";
                    if (query != null) {
                        querySuffix = "?".concat(query);
                    }
                    String uri = encodedPath.concat(querySuffix);
                    // HA1 = MD5(username:realm:password) and HA2 = MD5(method:uri). Each is
                    // 32 lowercase hex characters.
                    String s = credentials.username + ":" + realm + ":" + credentials.password;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
                    String ha1 = CryptoUtil.md5(s);
                    String j = request.method() + ":" + uri;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(j, "s");
                    String ha2 = CryptoUtil.md5(j);
                    String randomNonce = CryptoUtil.randomNonce();
                    StringBuilder sb;
                    // With qop the response is MD5(HA1:nonce:00000001:cnonce:qop:HA2), and without
                    // it MD5(HA1:nonce:HA2). The count is always 00000001 and must match nc in the
                    // header.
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
                    String j2 = sb.append(":").append(ha2).toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(j2, "s");
                    String digestResponse = CryptoUtil.md5(j2);
                    StringBuilder sb3 = new StringBuilder();
                    // Values are placed between quotes without escaping. algorithm is echoed
                    // unquoted, exactly as the challenge sent it.
                    sb3.append("Digest username=\"" + credentials.username + "\", realm=\"" + realm + "\", nonce=\"" + nonce + "\", uri=\"" + uri + "\", response=\"" + digestResponse + "\"");
                    String opaque = (String) linkedHashMap.get("opaque");
                    if (opaque != null) {
                        sb3.append(", opaque=\"" + opaque + "\"");
                    }
                    String algorithm = (String) linkedHashMap.get("algorithm");
                    if (algorithm != null) {
                        sb3.append(", algorithm=".concat(algorithm));
                    }
                    if (qop != null) {
                        sb3.append(", qop=" + qop + ", nc=00000001, cnonce=\"" + randomNonce + "\"");
                    }
                    authorization = sb3.toString();
                } else {
                    // Any challenge not handled as Digest gets Basic: base64 of
                    // "username:password".
                    Base64.Encoder encoder = Base64.getEncoder();
                    byte[] bytes = (credentials.username + ":" + credentials.password).getBytes(kotlin.text.Charsets.UTF_8);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    authorization = "Basic ".concat(encoder.encodeToString(bytes));
                }
                Request.Builder builder = response.request().newBuilder();
                builder.header("Authorization", authorization);
                return builder.build();
            }
        }
        return null;
    }

    public void b(Call call, IOException e) {
        // Resumes continuation with the failure unless it was already cancelled.
        CancellableContinuation continuation = (CancellableContinuation) this.delegate;
        if (!continuation.isCancelled()) {
            continuation.resumeWith(ResultKt.createFailure(e));
        }
    }
}
