/*
 * Holds per-router connection state, namely host and scheme, credentials, a pinned certificate
 * fingerprint, cookies and cached OkHttp clients, and offers layered request helpers. The
 * OrDefault helpers supply defaults, fetchJson and sendRequest adapt body and result, and all of
 * them end in fetchRaw, which builds a RouterRequest carrying this client. RouterRequest reads
 * baseUrl, cookies, clientLazy and sessions from here and writes cookies back, so both maps are
 * locked on themselves around every access. The base OkHttpClient is built once, lazily, with a
 * trust manager, hostname verifier and authenticator that each receive this client.
 */
package router

import app.devices.ui.Strings
import javax.net.ssl.SSLContext
import okhttp3.OkHttpClient
import org.json.JSONObject

class RouterClient(@JvmField val host: String, val secure: Boolean, val port: Int? = null) {

    /**
     * Volatile so a value set on one thread is seen by requests running on IO dispatcher threads.
     */
    @Volatile
    @JvmField
    var authCredentials: RouterCredentials? = null

    @Volatile
    @JvmField
    var pinnedFingerprint: String? = null

    /**
     * Maps cookie name to value; a repeated Set-Cookie name overwrites the old value, and any
     * access must hold synchronized(cookies).
     */
    val cookies = LinkedHashMap<String, String>()
    val clientLazy: Lazy<OkHttpClient> = lazy {
        // Trust on first use: the first certificate is taken and its fingerprint kept in pinnedFingerprint; another is refused.
        val trustManager = CertificatePinTrustManager(this)
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        OkHttpClient.Builder()
            .sslSocketFactory(tls.socketFactory, trustManager)
            .hostnameVerifier(RouterHostnameVerifier(this))
            .authenticator(DigestAuthenticator(this))
            .build()
    }
    /**
     * One OkHttpClient per timeout in seconds, each derived from clientLazy so it shares that
     * client's TLS and authenticator setup; access must hold synchronized(sessions).
     */
    val sessions = HashMap<Long, OkHttpClient>()

    fun clearCookies() {
        synchronized(cookies) {
            cookies.clear()
        }
    }

    fun baseUrl(): String {
        val scheme = if (secure) "https" else "http"
        val portSuffix = port?.let { ":$it" } ?: ""
        return "$scheme://$host$portSuffix"
    }

    @Throws(LoginRejectedException::class, RouterErrorException::class)
    suspend fun fetchJson(
        url: String,
        method: String,
        params: List<Pair<String, String>>?,
        body: String?,
        jsonBody: Any? = null,
        headers: Map<String, String> = emptyMap(),
        timeoutSeconds: Long
    ): Pair<JSONObject, Int> {
        // Only jsonBody sets a content type here; with params or body it is sent as plain bytes
        // under that type.
        val jsonData = jsonBody?.toString()?.toByteArray(Charsets.UTF_8)
        val ctContent = if (jsonData != null) "application/json" else null
        val response = fetchRaw(url, method, params, body, jsonData, ctContent, headers, timeoutSeconds)

        // Any parse failure, including an empty reply or a JSON array, becomes null; a parsed
        // object is returned with its status even when that status is an error.
        val parsed = try {
            JSONObject(response.body)
        } catch (e: Throwable) {
            null
        }

        // Non-JSON replies: 401 or 403 raise LoginRejectedException, any other status
        // RouterErrorException naming it.
        if (parsed == null) {
            if (response.status != 401 && response.status != 403) {
                throw RouterErrorException(Strings.format("Unexpected reply from the router (%s).", response.status))
            }
            throw LoginRejectedException(null)
        }
        return parsed to response.status
    }

    /**
     * Uses a 15 s timeout, whereas fetchRaw alone defaults to 10 s.
     */
    @Throws(LoginRejectedException::class, RouterErrorException::class)
    suspend fun fetchJsonOrDefault(
        url: String,
        method: String = "POST",
        params: List<Pair<String, String>>? = null,
        body: String? = null,
        jsonBody: JSONObject? = null,
        headers: Map<String, String> = emptyMap()
    ): Pair<JSONObject, Int> = fetchJson(url, method, params, body, jsonBody, headers, 15)

    suspend fun fetchRaw(
        url: String,
        method: String = "GET",
        params: List<Pair<String, String>>? = null,
        body: String? = null,
        bodyBytes: ByteArray? = null,
        contentType: String? = null,
        headers: Map<String, String> = emptyMap(),
        timeoutSeconds: Long = 10
    ) = RouterRequest(url, this, contentType, params, body, bodyBytes, method, headers, timeoutSeconds).execute()

    /**
     * Returns only the body text; the status is not checked, so error pages come back like normal
     * replies.
     */
    suspend fun sendRequest(
        url: String,
        method: String,
        params: List<Pair<String, String>>?,
        body: String?,
        headers: Map<String, String>,
        timeoutSeconds: Long
    ): String = fetchRaw(url, method, params, body, null, null, headers, timeoutSeconds).body

    suspend fun sendRequestOrDefault(
        url: String,
        method: String = "GET",
        params: List<Pair<String, String>>? = null,
        body: String? = null,
        headers: Map<String, String> = emptyMap(),
        timeoutSeconds: Long = 10L
    ): String = sendRequest(url, method, params, body, headers, timeoutSeconds)

}
