/*
 * Signs in to a router's web admin pages through RouterClient, lists connected devices, and turns
 * down every change such as blocking, rebooting or Wi-Fi edits by throwing
 * UnsupportedModelException. login fetches an RSA key to encrypt the password. If the auth
 * endpoint also returns a second key and a sequence number, it switches to a mode where each
 * request body is AES-encrypted with a per-login random key and IV and signed by RSA-encrypting a
 * string built from the login hash, the sequence and the ciphertext length. login must succeed
 * first, because it sets stok and the crypto fields that performOperation and sendEncrypted read.
 */
package router

import app.devices.ui.MacNormalizer
import app.devices.ui.Strings
import org.json.JSONArray
import org.json.JSONObject
import java.util.Base64

/** TP-Link router web interface; switches to RSA-signed, AES-encrypted requests when the router hands out a login key. */
class TpLinkRouter(host: String, https: Boolean) : RouterApi {
    private val http = RouterClient(host, https)
    /**
     * Session token placed in every request path; empty means no session, which logout checks.
     */
    private var stok = ""
    /**
     * Set by login and decides whether performOperation sends a plain form or goes through
     * sendEncrypted.
     */
    private var useEncryption = false
    /**
     * Sequence number from the auth reply, used by sendEncrypted as the base of the s= value.
     */
    private var sequence = 0
    /**
     * Both nonces are regenerated on each encrypted login and are the raw AES key and IV bytes,
     * also sent to the router inside the confirm signature.
     */
    private var aesKey = ""
    private var aesIv = ""
    private var rsaN = ""
    private var rsaE = ""
    /**
     * MD5 of username followed by password, sent as h= in every signature.
     */
    private var loginHash = ""

    private fun headers(): Map<String, String> = mapOf(
        "Referer" to "${http.baseUrl()}/webpages/index.html",
        "Origin" to http.baseUrl()
    )

    override suspend fun login(credentials: RouterCredentials) {
        http.clearCookies()
        stok = ""
        // An empty username falls back to "admin"; the username only feeds loginHash.
        val username = credentials.username.ifEmpty { "admin" }

        val (keysJSON, _) = http.fetchJsonOrDefault(
            "/cgi-bin/luci/;stok=/login?form=keys&operation=read", body = "operation=read", headers = headers())
        // Reads data.password as [modulus, exponent]; a missing object or short array leaves n or
        // e null, which aborts the login.
        val keys = (RouterInfoExtractor.jsonObjectOrEmpty(keysJSON.opt("data")).opt("password") as? JSONArray)
            ?.let { a -> (0 until a.length()).map { a.opt(it) } } ?: emptyList()
        val n = RouterInfoExtractor.toStringOrNull(keys.getOrNull(0))
        val e = RouterInfoExtractor.toStringOrNull(keys.getOrNull(1))
        if (n == null || e == null) throw RouterException(Strings.localized("This TP-Link router's sign-in isn't the kind Wifi Guard knows yet."))

        // The RSA-encrypted password is used in both the plain and the encrypted login.
        val encPassword = CryptoUtil.rsaEncrypt(n, e, credentials.password.toByteArray())

        // A failing auth request is swallowed into null so that such routers take the plain
        // branch.
        val authJSON = try { http.fetchJsonOrDefault(
            "/cgi-bin/luci/;stok=/login?form=auth&operation=read", body = "operation=read", headers = headers()).first } catch (_: Throwable) { null }
        // A reply without a data object becomes an empty object, so the key and seq lookups yield
        // null.
        val authData: JSONObject? = authJSON?.let { (it.opt("data") as? JSONObject) ?: JSONObject() }
        val loginKey = (authData?.opt("key") as? JSONArray)?.let { a -> (0 until a.length()).map { a.opt(it) } } ?: emptyList()
        val rN = RouterInfoExtractor.toStringOrNull(loginKey.getOrNull(0))
        val rE = RouterInfoExtractor.toStringOrNull(loginKey.getOrNull(1))
        // seq may arrive as a number or a string; anything non-numeric becomes null and selects
        // plain login.
        val seq = RouterInfoExtractor.toStringOrNull(authData?.opt("seq"))?.toIntOrNull()

        if (rN == null || rE == null || seq == null) {
            useEncryption = false
            val body = "operation=login&password=$encPassword"
            val (reply, _) = http.fetchJsonOrDefault(
                "/cgi-bin/luci/;stok=/login?form=login", body = body, headers = headers())
            saveToken(reply)
        } else {
            useEncryption = true
            rsaN = rN; rsaE = rE
            sequence = seq
            aesKey = CryptoUtil.randomNonce(); aesIv = CryptoUtil.randomNonce()
            loginHash = CryptoUtil.md5(username + credentials.password)
            val body = "operation=login&password=$encPassword&confirm=true"
            // confirm=true makes sendEncrypted put the AES key and IV into the signature so the
            // router can decrypt.
            val reply = sendEncrypted("login?form=login", body, true)
            saveToken(reply)
        }
    }

    suspend fun setPassword(newPassword: String): Nothing = throw UnsupportedModelException.UNSUPPORTED

    override suspend fun logout() {
        if (stok.isEmpty()) return
        try {
            performOperation("admin/system?form=logout", "write")
        } catch (_: Throwable) {
            // Logging out is best effort; the session is dropped locally either way.
        }
        // The local session is cleared even when the remote logout failed.
        stok = ""
        http.clearCookies()
    }

    override suspend fun scan(): ScanResult {
        val clients = performOperation("admin/status?form=all", "read")
        val out = mutableListOf<RouterDevice>()
        val seen = mutableSetOf<String>()
        // List order matters: dedup keeps the first sighting, so a MAC present in both the wired
        // and guest lists is reported as LAN.
        val sources = listOf(
            "access_devices_wired" to false,
            "access_devices_wireless_host" to false,
            "access_devices_wireless_guest" to true
        )
        for ((key, forceGuest) in sources) {
            val list = clients.opt(key) as? JSONArray
            val entries = if (list != null) (0 until list.length()).mapNotNull { list.opt(it) as? JSONObject } else emptyList()
            for (entry in entries) {
                // Entries whose MAC cannot be normalized are skipped.
                val mac = MacNormalizer.normalize(RouterInfoExtractor.toStringOrNull(entry.opt("macaddr"))) ?: continue
                if (!seen.add(mac)) continue
                val wireType = (RouterInfoExtractor.toStringOrNull(entry.opt("wire_type")) ?: "").lowercase()
                // The guest flag wins over wire_type. Otherwise the value is lowercased and its
                // prefix picks the band, e.g. "5G" gives "5g", which is labelled Wi-Fi 5GHz.
                val iface = when {
                    forceGuest -> "Guest Wi-Fi"
                    wireType == "wired" || key == "access_devices_wired" -> "LAN"
                    wireType.startsWith("2.4") || wireType.startsWith("iot_2") -> "Wi-Fi 2.4GHz"
                    wireType.startsWith("5") || wireType.startsWith("iot_5") -> "Wi-Fi 5GHz"
                    wireType.startsWith("6") || wireType.startsWith("iot_6") -> "Wi-Fi 6GHz"
                    else -> "Wi-Fi"
                }
                val rawName = RouterInfoExtractor.toStringOrNull(entry.opt("hostname"))
                // Placeholder hostnames are treated as no name.
                val name = if (rawName == null || rawName == "---" || rawName == "UNKNOWN") null else rawName
                out.add(RouterDevice(mac, RouterInfoExtractor.toStringOrNull(entry.opt("ipaddr")), name, iface))
            }
        }
        return ScanResult(out)
    }

    suspend fun setWifiConfig(ssid: String?, password: String?): Nothing = throw UnsupportedModelException.UNSUPPORTED

    suspend fun reboot(): Nothing = throw UnsupportedModelException.UNSUPPORTED

    // The tree has no block call for this family.
    override suspend fun blockDevice(mac: String, name: String): Nothing = throw UnsupportedModelException.UNSUPPORTED

    override suspend fun unblockDevice(mac: String): Nothing = throw UnsupportedModelException.UNSUPPORTED

    private suspend fun performOperation(path: String, operation: String): JSONObject {
        var p = path
        // Appends the operation query unless present, e.g. "admin/status?form=all" becomes
        // "admin/status?form=all&operation=read".
        if (!p.contains("operation=")) p += "&operation=$operation"
        val response: JSONObject
        if (useEncryption) {
            val body = "{\"operation\": \"$operation\"}"
            response = sendEncrypted(p, body, false)
        } else {
            val url = "/cgi-bin/luci/;stok=$stok/$p"
            val body = "operation=$operation"
            response = http.fetchJsonOrDefault(url, body = body, headers = headers()).first
        }
        // A falsy success flag throws: an errorcode containing "timeout" maps to
        // AuthExpiredException, and any other code to RouterException.
        if (!RouterInfoExtractor.isTruthy(response.opt("success"))) {
            val code = RouterInfoExtractor.toStringOrNull(response.opt("errorcode"))
            if (code != null && code.contains("timeout")) throw AuthExpiredException
            throw RouterException(Strings.localized("The TP-Link router refused the request (%s).", code ?: "no reason given"))
        }
        // Returns the data object, or an empty one when it is missing.
        return RouterInfoExtractor.jsonObjectOrEmpty(response.opt("data"))
    }

    private suspend fun sendEncrypted(path: String, body: String, confirm: Boolean): JSONObject {
        val key = aesKey.toByteArray(); val iv = aesIv.toByteArray()
        val enc = Base64.getEncoder().encodeToString(CryptoUtil.aes(body.toByteArray(), key, iv, true))
        // Example: sequence 100 and a 44-character base64 ciphertext give s=144.
        val sign = sequence + enc.length
        val signStr = if (confirm) "k=$aesKey&i=$aesIv&h=$loginHash&s=$sign" else "h=$loginHash&s=$sign"
        val fullPath = "/cgi-bin/luci/;stok=$stok/$path"
        val n = rsaN
        val e = rsaE
        // The signature is the RSA encryption of each 53-character chunk, concatenated.
        val signature = signStr.chunked(53).joinToString("") { CryptoUtil.rsaEncrypt(n, e, it.toByteArray()) }
        val reply = http.fetchRaw(fullPath, "POST", params = listOf("sign" to signature, "data" to enc), headers = headers(), timeoutSeconds = 20L)
        if (reply.status == 401 || reply.status == 403) {
            // During login a 401 or 403 means the credentials were rejected; afterwards it means
            // the session has expired.
            throw if (confirm) LoginRejectedException(null) else AuthExpiredException
        }
        // The reply must be JSON whose data field is base64 AES ciphertext under the same key and
        // IV; any parse or decrypt failure becomes RouterException.
        return try {
            val dataStr = JSONObject(reply.body).getString("data")
            val decodedBytes = Base64.getDecoder().decode(dataStr)
            val decrypted = CryptoUtil.aes(decodedBytes, key, iv, false)
            JSONObject(String(decrypted))
        } catch (e: Throwable) { throw RouterException(Strings.localized("Unexpected reply from the TP-Link router.")) }
    }

    /**
     * Stores data.stok when present. Otherwise a lowercased errorcode containing "exceeded" or
     * "lock" throws LoginLockedException, and anything else throws LoginRejectedException.
     */
    private fun saveToken(reply: JSONObject) {
        val token = RouterInfoExtractor.toStringOrNull(RouterInfoExtractor.jsonObjectOrEmpty(reply.opt("data")).opt("stok"))
        if (token != null) { stok = token; return }
        val code = (RouterInfoExtractor.toStringOrNull(reply.opt("errorcode")) ?: "").lowercase()
        if (code.contains("exceeded") || code.contains("lock")) throw LoginLockedException(null)
        throw LoginRejectedException(null)
    }

    companion object {
        /**
         * JvmField exposes the extractor as a static field to Java callers.
         */
        @JvmField
        val extractor = RouterInfoExtractor
    }
}
