package router

import O3.MatchTransform
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.withContext

/** A single in-flight call against the router. */
internal class RouterRequest(
    private val url: String,
    private val client: RouterClient,
    private var contentType: String?,
    private val params: List<String>?,
    private val body: String?,
    private val bodyBytes: ByteArray?,
    private val method: String,
    private val headers: Map<String, String>,
    private val timeoutSeconds: Long,
) {
    private var startTime = 0L

    suspend fun execute(): RouterResponse = try {
        withContext(Y3.d_2.g) {
            val requestUrl = if (url.startsWith("http")) url else client.baseUrl() + if (url.startsWith("/")) url else "/$url"

            // Only the first non-null of params, body and bodyBytes is sent. Text payloads default
            // to a form content type; raw bytes keep the caller's.
            var payload: ByteArray? = null
            if (params != null) {
                val ct = contentType ?: "application/x-www-form-urlencoded; charset=UTF-8"
                contentType = ct
                val query = params.joinToString("&", transform = MatchTransform(23))
                payload = query.toByteArray(Charsets.UTF_8)
            } else if (body != null) {
                val ct = contentType ?: "application/x-www-form-urlencoded; charset=UTF-8"
                contentType = ct
                payload = body.toByteArray(Charsets.UTF_8)
            } else if (bodyBytes != null) {
                payload = bodyBytes
            }

            val requestBuilder = C1.a_2().n(requestUrl)
            requestBuilder.j("Referer", client.baseUrl() + "/")

            var requestBody: i4.t_2? = null
            if (payload != null) {
                val ctStr = contentType ?: "application/octet-stream"
                // Reject a malformed content type before the body is built.
                val typeSubtype = i4.p_2.b.matcher(ctStr)
                // require throws IllegalArgumentException, not IOException, so a bad content type
                // escapes the catch below unwrapped.
                require(typeSubtype.lookingAt()) { "No subtype found for: \"$ctStr\"" }
                typeSubtype.group(1).lowercase(Locale.US)
                typeSubtype.group(2).lowercase(Locale.US)
                val parameterNamesAndValues = ArrayList<String?>()
                val parameter = i4.p_2.c.matcher(ctStr)
                var end = typeSubtype.end()
                while (end < ctStr.length) {
                    parameter.region(end, ctStr.length)
                    require(parameter.lookingAt()) {
                        "Parameter is not formatted correctly: \"${ctStr.substring(end)}\" for: \"$ctStr\""
                    }
                    val name = parameter.group(1)
                    if (name == null) {
                        end = parameter.end()
                        continue
                    }
                    var value = parameter.group(2)
                    if (value == null) {
                        value = parameter.group(3)
                    } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
                        value = value.substring(1, value.length - 1)
                    }
                    parameterNamesAndValues.add(name)
                    parameterNamesAndValues.add(value)
                    end = parameter.end()
                }
                parameterNamesAndValues.toTypedArray()
                requestBody = i4.j_2.d(6, i4.p_2(ctStr), payload)
            } else {
                // POST and PUT without a payload still carry an empty body.
                if (method == "POST" || method == "PUT") {
                    requestBody = i4.j_2.d(6, null, ByteArray(0))
                }
            }

            requestBuilder.l(method, requestBody)
            // Content-Type is sent only with a payload, even if the caller set one.
            contentType?.let { if (payload != null) requestBuilder.j("Content-Type", it) }

            // Caller headers are added after Referer and Content-Type.
            headers.forEach { (k, v) -> requestBuilder.j(k, v) }

            // Read under the map's lock because responses on other requests write cookies
            // concurrently.
            val cookieHeader = synchronized(client.cookies) {
                client.cookies.entries.sortedWith(EntryComparator(4)).joinToString("; ", transform = MatchTransform(24))
            }
            if (cookieHeader.length > 0) {
                requestBuilder.j("Cookie", cookieHeader)
            }

            startTime = System.currentTimeMillis()
            
            // One client per timeout value, built once and reused by later requests with the same
            // timeout.
            val session = synchronized(client.sessions) {
                client.sessions.getOrPut(timeoutSeconds) {
                    val clientBuilder = client.clientLazy.value.a()
                    clientBuilder.v = j4.b_2.b(timeoutSeconds)
                    clientBuilder.x = j4.b_2.b(timeoutSeconds)
                    i4.r_2(clientBuilder)
                }
            }
            
            val call = m4.i_2(session, requestBuilder.e())
            
            R2.C0.a(call).use { res ->
                val responseBody = res.k?.a() ?: ByteArray(0)
                val responseString = responseBody.toString(Charsets.UTF_8)
                // Only the first IF_ERRORSTR text is used, and only in the log line.
                val errorText = Regex("<IF_ERRORSTR>(.*?)</IF_ERRORSTR>").find(responseString)?.groupValues?.get(1)
                RouterInfoExtractor.log(
                    "$method ${url.take(90)} -> ${res.h}, ${responseBody.size} B, " +
                        "${System.currentTimeMillis() - startTime} ms" + (errorText?.let { ", $it" } ?: "")
                )

                // Keeps only name=value before the first ';'. Entries with no '=' or an empty name
                // are skipped, and a repeated name overwrites the earlier value.
                res.j.g("Set-Cookie").forEach { cookieStr ->
                    val cleanCookie = cookieStr.substringBefore(';')
                    val eqIdx = cleanCookie.indexOf('=')
                    if (eqIdx > 0) {
                        synchronized(client.cookies) {
                            client.cookies[cleanCookie.substring(0, eqIdx).trim()] =
                                cleanCookie.substring(eqIdx + 1).trim()
                        }
                    }
                }

                val finalHeaders = res.j.toMap()
                
                RouterResponse(responseString, responseBody, res.h, finalHeaders)
            }
        }
    } catch (e: IOException) {
        RouterInfoExtractor.log("$method ${url.take(90)} failed: ${e.message}")
        throw RouterConnectException(R2.v0_2.a("Couldn't reach the router: %s", e.message ?: e.javaClass.simpleName))
    }
}
