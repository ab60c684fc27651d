// Hands on to okhttp3.Request.Builder under the name OuiLoader uses.
package builders;

import okhttp3.Request;

public class RequestBuilder extends Request.Builder {
}
