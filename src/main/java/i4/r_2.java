// Hands on to okhttp3.OkHttpClient under the name the router client uses: a is newBuilder.
package i4;

import okhttp3.OkHttpClient;

public class r_2 extends OkHttpClient {
    public r_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    public OkHttpClient.Builder a() {
        return newBuilder();
    }
}
