/*
 * Implements router access over OpenWrt's ubus JSON-RPC endpoint. login stores a session id, which
 * every later request sends as its first param; logout destroys that session, and scan merges DHCP
 * leases, host hints and wireless links into a ScanResult. Every request passes through callUbus,
 * which posts to /ubus and turns HTTP 404, JSON-RPC errors and non-zero ubus status codes into
 * exceptions. sessionId and requestId are mutable per-instance state, so login must run before
 * scan for requests to carry a valid session. Rename, reboot, block and unblock always throw
 * UNSUPPORTED.
 */
package router

import app.devices.ui.MacNormalizer
import app.devices.ui.Strings
import org.json.JSONArray
import org.json.JSONObject
import router.UnsupportedModelException.UNSUPPORTED

/** A [RouterApi] that talks to OpenWrt through its ubus JSON-RPC endpoint. */
class UbusClient(host: String, secure: Boolean) : RouterApi {
    private val http = RouterClient(host, secure, null)
    /**
     * Holds NO_SESSION until login succeeds, and again after logout.
     */
    private var sessionId: String = NO_SESSION
    /**
     * callUbus increments this before each send, so the first request carries id 2.
     */
    private var requestId: Int = 1

    override suspend fun login(credentials: RouterCredentials) {
        // Resetting first means the login call never sends an id left over from an earlier
        // session.
        sessionId = NO_SESSION
        val reply = callUbus(
            object_ = "session",
            method = "login",
            arguments = JSONObject()
                .put("username", credentials.username.ifEmpty { "root" })
                .put("password", credentials.password),
        )
        // The id may arrive as text, a number or a boolean. Null, an empty string or any other
        // type yields null, and the next step then throws LoginRejectedException.
        val minted: String? = when (val raw = reply.opt("ubus_rpc_session")) {
            null, JSONObject.NULL -> null
            is String -> raw.ifEmpty { null }
            is Number, is Boolean -> raw.toString().let { text ->
                // Doubles print a trailing ".0" that the session id never has.
                if (raw is Double && text.endsWith(".0")) text.dropLast(2) else text
            }
            else -> null
        }
        if (minted == null) throw LoginRejectedException()
        sessionId = minted
    }

    suspend fun renameDevice(macAddress: String, name: String): Nothing =
        throw UNSUPPORTED

    override suspend fun logout() {
        // Any failure of session.destroy is ignored, so the local session is cleared even when the
        // router is unreachable.
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        try {
            callUbus(object_ = "session", method = "destroy", arguments = JSONObject())
        } catch (error: Throwable) {
        }
        sessionId = NO_SESSION
    }

    suspend fun reboot(): Nothing =
        throw UNSUPPORTED

    override suspend fun blockDevice(macAddress: String, name: String): Nothing =
        throw UNSUPPORTED

    override suspend fun unblockDevice(mac: String): Nothing =
        throw UNSUPPORTED

    override suspend fun scan(): ScanResult {
        // A failed lease call propagates out of scan. The hint and wireless calls below fall back
        // to empty results instead.
        val leasePayload = callUbus("luci-rpc", "getDHCPLeases", JSONObject())
        val hints: JSONObject = try {
            callUbus("luci-rpc", "getHostHints", JSONObject())
        } catch (error: Throwable) {
            JSONObject()
        }
        val wireless: List<RouterLink> = try {
            RouterInfoExtractor.parseWirelessDevices(
                callUbus("luci-rpc", "getNetworkDevices", JSONObject()),
            )
        } catch (error: Throwable) {
            emptyList()
        }

        val leases: List<JSONObject> =
            (leasePayload.opt("dhcp_leases") as? JSONArray)?.let { array ->
                (0 until array.length()).mapNotNull { index ->
                    array.opt(index) as? JSONObject
                }
            }.orEmpty()

        // Leases whose MAC doesn't normalize are dropped, and every kept device is tagged "LAN".
        val devices = leases.mapNotNull { lease ->
            val mac = MacNormalizer.normalize(RouterInfoExtractor.toStringOrNull(lease.opt("macaddr"))) ?: return@mapNotNull null
            // Hint keys are MACs, normalized on both sides before comparing. This is a linear
            // search over all hints for each lease.
            val hintKey = hints.keys().asSequence().firstOrNull { MacNormalizer.normalize(it) == mac }
            val hint = hintKey?.let { hints.opt(it) as? JSONObject } ?: JSONObject()
            val ip = RouterInfoExtractor.toStringOrNull(lease.opt("ipaddr"))
            // The lease hostname takes precedence, and the hint's name is used only when that is
            // missing.
            val name = RouterInfoExtractor.toStringOrNull(lease.opt("hostname"))
                ?: RouterInfoExtractor.toStringOrNull(hint.opt("name"))
            RouterDevice(
                mac,
                ip,
                name,
                "LAN",
            )
        }
        return ScanResult(devices = devices, links = wireless)
    }

    /** Call one ubus method and return its payload. */
    private suspend fun callUbus(object_: String, method: String, arguments: JSONObject): JSONObject {
        requestId += 1
        val body = JSONObject()
            .put("jsonrpc", "2.0")
            .put("id", requestId)
            .put("method", "call")
            .put("params", JSONArray().put(sessionId).put(object_).put(method).put(arguments))

        val (reply, status) = http.fetchJsonOrDefault("/ubus", jsonBody = body)
        // A 404 means no ubus handler is present, which is reported differently from other
        // failures.
        if (status == 404) {
            throw RouterException(
                Strings.of("This router doesn't offer the ubus interface (OpenWrt with uhttpd-mod-ubus is needed)."),
            )
        }

        reply.optJSONObject("error")?.let { error ->
            val code = RouterInfoExtractor.toStringOrNull(error.opt("code"))
            // The code is compared as text, so a numeric -32002 matches only if toStringOrNull
            // renders it without decimals.
            if (code == EXPIRED_SESSION_CODE) throw AuthExpiredException
            val detail = RouterInfoExtractor.toStringOrNull(error.opt("message")) ?: "error"
            throw RouterException(Strings.of("OpenWrt refused %s.%s: %s.", object_, method, detail))
        }

        val outcome = reply.optJSONArray("result")
            ?: throw RouterException(Strings.of("Unexpected reply from OpenWrt."))
        // A result array without a status at index 0 reads as -1 and is reported as an error.
        val code = outcome.optInt(APPLET_STATUS_INDEX, -1)
        if (code != UBUS_SUCCESS) {
            if (code == UBUS_PERMISSION_DENIED) {
                // Permission denied on the session object means the credentials were refused.
                if (object_ == "session") throw LoginRejectedException()
                throw RouterException(Strings.of("OpenWrt didn't allow %s.%s for this user.", object_, method))
            }
            throw RouterException(Strings.of("OpenWrt answered error %s to %s.%s.", code, object_, method))
        }
        // A successful call with no payload object returns an empty object rather than null.
        return outcome.optJSONObject(APPLET_PAYLOAD_INDEX) ?: JSONObject()
    }

    private companion object {
        const val NO_SESSION = "00000000000000000000000000000000"
        const val APPLET_STATUS_INDEX = 0
        const val APPLET_PAYLOAD_INDEX = 1
        const val UBUS_SUCCESS = 0
        const val UBUS_PERMISSION_DENIED = 6
        const val EXPIRED_SESSION_CODE = "-32002"
    }
}
