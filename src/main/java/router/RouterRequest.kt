/*
 * Performs one HTTP exchange on the IO dispatcher: it resolves the URL against the client's base,
 * encodes the payload, adds Referer, caller headers and stored cookies, and sends it through a
 * client cached per timeout. The full body is read, a summary line is logged, and Set-Cookie
 * values are written back into the client before the body, status and headers are returned.
 * IOExceptions are logged and rethrown as RouterConnectException. Because execute overwrites
 * contentType and startTime, a second call on the same instance starts from the content type
 * chosen by the first.
 */
package router

import app.devices.ui.Strings
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A single in-flight call against the router. */
internal class RouterRequest(
    private val url: String,
    private val client: RouterClient,
    private var contentType: String?,
    private val params: List<Pair<String, String>>?,
    private val body: String?,
    private val bodyBytes: ByteArray?,
    private val method: String,
    private val headers: Map<String, String>,
    private val timeoutSeconds: Long,
) {
    private var startTime = 0L

    suspend fun execute(): RouterResponse = try {
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            // "/api" and "api" both become base + "/api"; any url starting with "http" is used
            // unchanged.
            val requestUrl = if (url.startsWith("http")) url else client.baseUrl() + if (url.startsWith("/")) url else "/$url"

            // Only one payload is sent, in the order params, body, bodyBytes; for params [("a","x
            // y")] the payload is "a=x+y", because values are URL-encoded while names are not.
            var payload: ByteArray? = null
            if (params != null) {
                val ct = contentType ?: "application/x-www-form-urlencoded; charset=UTF-8"
                contentType = ct
                val query = params.joinToString("&") { (name, value) -> "$name=${URLEncoder.encode(value, "UTF-8")}" }
                payload = query.toByteArray(Charsets.UTF_8)
            } else if (body != null) {
                val ct = contentType ?: "application/x-www-form-urlencoded; charset=UTF-8"
                contentType = ct
                payload = body.toByteArray(Charsets.UTF_8)
            } else if (bodyBytes != null) {
                payload = bodyBytes
            }

            val requestBuilder = okhttp3.Request.Builder().url(requestUrl)
            // Referer always points at this router's base, even for absolute URLs to another host.
            requestBuilder.header("Referer", client.baseUrl() + "/")

            var requestBody: RequestBody? = null
            if (payload != null) {
                val ctStr = contentType ?: "application/octet-stream"
                // A malformed content type throws IllegalArgumentException, not IOException, so it
                // escapes the catch below unwrapped.
                requestBody = payload.toRequestBody(ctStr.toMediaType())
            } else {
                // OkHttp refuses POST or PUT without a body, so an empty, untyped one is supplied.
                if (method == "POST" || method == "PUT") {
                    requestBody = ByteArray(0).toRequestBody(null)
                }
            }

            requestBuilder.method(method, requestBody)
            contentType?.let { if (payload != null) requestBuilder.header("Content-Type", it) }

            // Caller headers are applied after Referer and Content-Type, and header() replaces
            // values, so callers can override both.
            headers.forEach { (k, v) -> requestBuilder.header(k, v) }

            val cookieHeader = synchronized(client.cookies) {
                // Entries are copied under the lock, sorted with EntryComparator(4) and joined as
                // name=value pairs separated by "; ".
                client.cookies.entries.sortedWith(EntryComparator(4)).joinToString("; ") { "${it.key}=${it.value}" }
            }
            if (cookieHeader.length > 0) {
                requestBuilder.header("Cookie", cookieHeader)
            }

            // Timing starts after the request is built, so it covers the client lookup, the
            // network exchange and reading the body.
            startTime = System.currentTimeMillis()
            
            val session = synchronized(client.sessions) {
                // Calls with 10 s and 15 s timeouts get two separate clients; the first call for
                // any key also forces clientLazy to build the base client.
                client.sessions.getOrPut(timeoutSeconds) {
                    val clientBuilder = client.clientLazy.value.newBuilder()
                    clientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    clientBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    clientBuilder.build()
                }
            }
            
            val call = session.newCall(requestBuilder.build())
            
            // use closes the response even if reading or logging throws; a missing body reads as
            // zero bytes.
            call.execute().use { res ->
                val responseBody = res.body?.bytes() ?: ByteArray(0)
                val responseString = responseBody.toString(Charsets.UTF_8)
                // Takes the first IF_ERRORSTR text on a single line, so a log entry reads like
                // "GET /status -> 200, 512 B, 40 ms, text".
                val errorText = Regex("<IF_ERRORSTR>(.*?)</IF_ERRORSTR>").find(responseString)?.groupValues?.get(1)
                RouterInfoExtractor.appendLog(
                    "$method ${url.take(90)} -> ${res.code}, ${responseBody.size} B, " +
                        "${System.currentTimeMillis() - startTime} ms" + (errorText?.let { ", $it" } ?: "")
                )

                // "sid=abc; Path=/" stores sid=abc; attributes such as expiry are dropped, empty
                // values are kept, and entries with no name are skipped.
                res.headers("Set-Cookie").forEach { cookieStr ->
                    val cleanCookie = cookieStr.substringBefore(';')
                    val eqIdx = cleanCookie.indexOf('=')
                    if (eqIdx > 0) {
                        synchronized(client.cookies) {
                            client.cookies[cleanCookie.substring(0, eqIdx).trim()] =
                                cleanCookie.substring(eqIdx + 1).trim()
                        }
                    }
                }

                // When a header name repeats, toMap keeps only the last value.
                val finalHeaders = res.headers.toMap()
                
                RouterResponse(responseString, responseBody, res.code, finalHeaders)
            }
        }
    } catch (e: IOException) {
        RouterInfoExtractor.appendLog("$method ${url.take(90)} failed: ${e.message}")
        throw RouterConnectException(Strings.format("Couldn't reach the router: %s", e.message ?: e.javaClass.simpleName))
    }
}
