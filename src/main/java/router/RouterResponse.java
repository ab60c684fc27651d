/*
 * Bundles the text body, status code and header map of a router reply, keeping the map reference
 * passed in.
 */
package router;

import java.util.Map;

public final class RouterResponse {
    public final String body;
    public final int status;
    public final Map<String, String> headers;

    /** The raw body is accepted but not kept. */
    public RouterResponse(String body, byte[] rawBody, int status, Map<String, String> headers) {
        this.body = body;
        this.status = status;
        this.headers = headers;
    }
}
