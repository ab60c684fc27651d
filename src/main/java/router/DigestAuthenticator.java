package router;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;

import common.StringConcat;

/**
 * Each instance serves one role. a casts delegate to RouterClient, b casts it to R3.l_2 and d
 * casts it to ValueReceiver. Calling a method that does not match the delegate throws
 * ClassCastException.
 */
public final class DigestAuthenticator implements i4.b_2, V2.c_2 {
    public final Object delegate;

    public DigestAuthenticator(Object obj) {
        this.delegate = obj;
    }

    // Answers a Basic or Digest challenge with the stored router credentials.
    @Override
    public D2.c_2 a(i4.x_2 route, i4.v_2 response) throws IOException, NoSuchAlgorithmException {
        H3.k_2.e(response, "response");
        RouterCredentials credentials = ((RouterClient) this.delegate).cachedSession;
        // Returns null, so no Authorization header is added, when there are no cached credentials,
        // when response.n is set, or when no WWW-Authenticate challenge is found.
        if (credentials != null && response.n == null) {
            String challenge = (String) u3.l_2.q(response.j.g("WWW-Authenticate"));
            if (challenge != null) {
                String authorization;
                if (P3.o_2.m(challenge, "Digest", true)) {
                    D2.c_2 request = response.e;
                    // Splits the challenge into key=value pairs. Group 2 holds a quoted value and
                    // group 3 a bare value ending at a comma or space. For realm="home",
                    // qop="auth,auth-int" this gives realm → home and qop → auth,auth-int.
                    O3.g_2 matches = H3.v_2.b(new H3.v_2("(\\w+)=(?:\"([^\"]*)\"|([^,\\s]*))"), challenge);
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    O3.f_2 it = new O3.f_2(matches);
                    while (it.hasNext()) {
                        P3.e_2 match = (P3.e_2) it.next();
                        // Keys are lowercased, so Realm and realm land on the same entry. A
                        // repeated key keeps its last value.
                        String lowerCase = ((String) ((P3.d_2) match.a()).get(1)).toLowerCase(Locale.ROOT);
                        H3.k_2.d(lowerCase, "toLowerCase(...)");
                        CharSequence charSequence = (CharSequence) ((P3.d_2) match.a()).get(2);
                        // A quoted empty value also lands here, and group 3 is read instead.
                        if (charSequence.length() == 0) {
                            charSequence = (String) ((P3.d_2) match.a()).get(3);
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
                        Iterable parts = P3.h.H(qopValues, new char[]{','});
                        ArrayList arrayList = new ArrayList<>(u3.n_2.i(parts, 10));
                        for (String part : (Iterable<String>) parts) {
                            arrayList.add(P3.h.M(part).toString());
                        }
                        // Only the exact token "auth" is taken. "auth,auth-int" selects auth,
                        // while "auth-int" alone leaves qop null, so the older response form
                        // without nc and cnonce is used.
                        for (Object candidate : arrayList) {
                            if (H3.k_2.a((String) candidate, "auth")) {
                                qop = (String) candidate;
                                break;
                            }
                        }
                    }
                    // uri is the encoded path plus "?query" when a query exists. The same string
                    // goes into both the hash and the header.
                    String encodedPath = ((i4.n_2) request.f).b();
                    String query = ((i4.n_2) request.f).d();
                    String querySuffix = "";
                    if (query != null) {
                        querySuffix = "?".concat(query);
                    }
                    String uri = encodedPath.concat(querySuffix);
                    // HA1 = MD5(username:realm:password) and HA2 = MD5(request.h_2:uri). Each is
                    // 32 lowercase hex characters.
                    String s = credentials.username + ":" + realm + ":" + credentials.password;
                    H3.k_2.e(s, "s");
                    String ha1 = CryptoUtil.md5(s);
                    String j = (String) request.h_2 + ":" + uri;
                    H3.k_2.e(j, "s");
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
                    H3.k_2.e(j2, "s");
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
                    byte[] bytes = (credentials.username + ":" + credentials.password).getBytes(P3.a_2.a);
                    H3.k_2.d(bytes, "getBytes(...)");
                    authorization = StringConcat.concat("Basic ", encoder.encodeToString(bytes));
                }
                C1.a_2 builder = response.e.g();
                builder.j("Authorization", authorization);
                return builder.e();
            }
        }
        return null;
    }

    public void b(m4.i_2 call, IOException e) {
        // Resumes continuation with the failure only when its state is not already an R3.m_2.
        R3.l_2 continuation = (R3.l_2) this.delegate;
        if (!(R3.l_2.k.get(continuation) instanceof R3.m_2)) {
            continuation.u(R2.U5.a(e));
        }
    }

    @Override
    public void d(Object o) {
        ((ValueReceiver) delegate).receive(o);
    }
}
