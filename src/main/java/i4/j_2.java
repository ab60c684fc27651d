// Hands on to okhttp3.RequestBody.create(content, contentType): d takes the default-argument mask first.
package i4;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class j_2 {
    private j_2() {
    }

    public static RequestBody d(int mask, MediaType contentType, byte[] content) {
        return RequestBody.create(content, contentType);
    }
}
