// Hands on to okhttp3.Request.Builder: n is url, j header, l method, e build.
package C1;

import okhttp3.Request;
import okhttp3.RequestBody;

public class a_2 extends Request.Builder {
    public a_2 n(String url) {
        url(url);
        return this;
    }

    public a_2 j(String name, String value) {
        header(name, value);
        return this;
    }

    public a_2 l(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    public Request e() {
        return build();
    }
}
