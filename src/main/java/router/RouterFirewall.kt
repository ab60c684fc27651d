/*
 * Drives a router's web admin pages over the `RouterClient` in `client`, keeping the state a
 * session needs in three fields. `doLogin` clears cookies and tokens, then signs in with a SHA-256
 * hash of the password joined to a one-time login token. Reads go through `fetchMenu`, which opens
 * the menu page first and then asks for its data. Each write goes through `submitFormChange`,
 * which fetches a new page token, builds a percent-encoded form body ending with that token and
 * sends the body's SHA-256 hash in a `Check` header. `scan`, `blockDevice` and `unblockDevice`
 * rely on the cookies and tokens a successful login leaves behind, and throw
 * `AuthExpiredException` when a reply reports `SessionTimeout`.
 */
package router

import app.devices.ui.MacNormalizer
import app.devices.ui.RegexHelper
import app.devices.ui.Strings
import org.json.JSONObject

/**
 * Talks to a ZTE router's web admin API. Signs in, scans the connected devices and the router's
 * interfaces, and blocks a device by adding a "Route" rule to the MAC filter. Blocking first switches
 * the filter on in Discard mode if needed; unblocking removes every rule for the MAC.
 */
internal class RouterFirewall(host: String, https: Boolean) : RouterApi {

    /**
     * Holds the router's cookies between calls; `doLogin` clears them before each sign-in attempt.
     */
    private val client = RouterClient(host, https)

    /**
     * Taken from the `login_entry` replies and sent with the sign-in and logout posts. It is
     * replaced only when a reply carries a non-empty `sess_token`.
     */
    private var sessionToken = ""
    /**
     * Decoded from the filter page just before each form post. `doLogin` clears it, so a page
     * token from an older session is never reused.
     */
    private var pageToken = ""
    /**
     * Set only at the end of a sign-in the router accepted. It decides whether `logout` sends the
     * log-off request.
     */
    private var loggedIn = false

    override suspend fun login(credentials: RouterCredentials) {
        try {
            // The first attempt also sends a warm-up request to "/" before signing in.
            doLogin(credentials, freshTry = true)
        } catch (e: LoginRejectedException) {
            // A rejection mentioning "expired" or "refresh" gets one more attempt; anything else propagates.
            val reason = e.routerMessage
            if (reason != null && (reason.contains("expired", ignoreCase = true) ||
                    reason.contains("refresh", ignoreCase = true))
            ) {
                // The retry skips the warm-up request. If it fails, the error propagates with no
                // further attempt.
                doLogin(credentials, freshTry = false)
            } else {
                throw e
            }
        }
    }

    override suspend fun scan(): ScanResult {
        // Any failure here, including `AuthExpiredException`, ends the scan.
        val result = getScanResult()
        var routed: Set<String>? = null
        try {
            routed = getRoutedMacs()
        } catch (e: Throwable) {
            // Best-effort: routed stays null if the MAC filter can't be read.
        }
        // `blocked` is null when the filter couldn't be read and empty when the filter is off or
        // not in Discard mode, so callers can tell "unknown" from "none".
        return result.copy(blocked = routed)
    }

    override suspend fun blockDevice(mac: String, name: String) {
        fetchPageToken()
        val global = getMacFilterSettings()
        // An enabled filter with any target other than Discard is left untouched. A disabled
        // filter falls through and is switched on below.
        if (global.macTarget != "Discard" && global.macEnabled) {
            throw RouterException(
                Strings.format(
                    "The router's MAC filter is set to \"White List\" mode. Wifi Guard won't change it; " +
                        "switch it to Black List on the router to block devices from here."
                )
            )
        }
        // Switch the MAC filter on with a Discard target, keeping the URL filter settings as they are.
        if (!(global.macEnabled && global.macTarget == "Discard")) {
            // Sends the current `instId` and the URL filter values back as read, so only the two
            // MAC fields change.
            submitFormChange(
                "firewall_filterglobal_m.lua", "Apply",
                listOf(
                    "OBJ_FWBASE_ID._OBJ_InstID" to global.instId,
                    "OBJ_FWBASE_ID.MacFilterEnable" to "1",
                    "OBJ_FWBASE_ID.MacFilterTarget" to "Discard",
                    "OBJ_FWBASE_ID.UrlFilterEnable" to global.urlEnabled,
                    "OBJ_FWBASE_ID.UrlFilterTarget" to global.urlTarget
                )
            )
        }
        val rules = getMacFilterRules()
        // The comparison is exact, so `mac` must be in the form `MacNormalizer.normalize`
        // produces. A type only has to contain "Route", so an existing rule makes the call return
        // without posting a duplicate.
        if (rules.any { it.srcMac == mac && it.type.contains("Route") }) return  // already a block rule
        // An `_OBJ_InstID` of "-1" adds a new rule. The rule name comes from
        // `RegexHelper.randomName` with the device name.
        submitFormChange(
            "firewall_macfilter_m.lua", "Apply",
            listOf(
                "OBJ_MACFILTER_ID._OBJ_InstID" to "-1",
                "OBJ_MACFILTER_ID.Name" to RegexHelper.randomName(10, name),
                "OBJ_MACFILTER_ID.Type" to "Route",
                "OBJ_MACFILTER_ID.Protocol" to "ALL",
                "OBJ_MACFILTER_ID.SrcMacAddr" to mac
            )
        )
        // The list is read again because a `SUCC` reply alone doesn't prove the rule was stored.
        val after = getMacFilterRules()
        if (after.none { it.srcMac == mac && it.type.contains("Route") }) {
            throw RouterException(Strings.format("The router accepted the request but the block rule didn't appear."))
        }
    }

    /** Deletes every MAC-filter rule for the device, then checks that none is left. */
    override suspend fun unblockDevice(mac: String) {
        fetchPageToken()
        // Every rule for the MAC is deleted, whatever its type, and each deletion echoes the
        // rule's stored fields back to the router.
        for (rule in getMacFilterRules().filter { it.srcMac == mac }) {
            val fields = mutableListOf(
                "OBJ_MACFILTER_ID._OBJ_InstID" to rule.instId,
                "OBJ_MACFILTER_ID.Name" to rule.name,
                "OBJ_MACFILTER_ID.Type" to rule.type,
                "OBJ_MACFILTER_ID.Protocol" to rule.protocol,
                "OBJ_MACFILTER_ID.SrcMacAddr" to rule.srcMac
            )
            // Rules of any type other than "Route" also send a destination MAC; an empty one is
            // sent as the fixed value shown.
            if (rule.type != "Route") fields += "OBJ_MACFILTER_ID.DstMacAddr" to rule.dstMac.ifEmpty { ":::::" }
            submitFormChange("firewall_macfilter_m.lua", "Delete", fields)
        }
        // As with blocking, the list is re-read after the deletions; one leftover rule of any type
        // counts as failure.
        if (getMacFilterRules().any { it.srcMac == mac }) {
            throw RouterException(Strings.format("The router still lists a block rule for this device."))
        }
    }

    override suspend fun logout() {
        // The log-off post is skipped when no sign-in succeeded, and any error from it is
        // swallowed.
        if (loggedIn) {
            runCatching {
                client.sendRequestOrDefault(
                    "/?_type=loginData&_tag=logout_entry",
                    method = "POST", params = listOf("IF_LogOff" to "1", "_sessionTOKEN" to sessionToken)
                )
            }
        }
        // The flag is cleared even when the log-off request failed.
        loggedIn = false
    }

    /** Source MACs of the "Route" MAC-filter rules, or empty unless the filter is on in Discard mode. */
    private suspend fun getRoutedMacs(): Set<String> {
        val global = getMacFilterSettings()
        // Rules only block while the filter is on in Discard mode, so in any other state no MAC
        // counts as blocked.
        if (!global.macEnabled || global.macTarget != "Discard") return emptySet()
        return getMacFilterRules().filter { it.type.contains("Route") }.map { it.srcMac }.toSet()
    }

    private suspend fun getScanResult(): ScanResult {
        val wlanJson = fetchMenu("localNetStatus", "wlan_status_lua.lua")
        // Only the first reply is checked for an expired session. The later three fetches skip the
        // menu-page request.
        if (wlanJson.contains("SessionTimeout")) throw AuthExpiredException
        val ethJson = fetchMenu(null, "eth_lanstatus_lua.lua")
        val ssidJson = fetchMenu(null, "accessdev_ssiddev_lua.lua")
        val landevJson = fetchMenu(null, "accessdev_landevs_lua.lua")

        // gather devices from the Wi-Fi and LAN device tables
        val devices = (RouterInfoExtractor.parseInstances(ssidJson) + RouterInfoExtractor.parseInstances(landevJson))
            .mapNotNull { p ->
                val mac = MacNormalizer.normalize(p["MACAddress"]) ?: return@mapNotNull null
                RouterDevice(
                    mac, p["IPAddress"].orEmpty().takeIf { it.isNotEmpty() && it != "0.0.0.0" },
                    p["HostName"].orEmpty().ifEmpty { null }, p["AliasName"] ?: "?"
                )
            }

        // gather interfaces with their byte counters
        val links = ArrayList<RouterLink>()
        // Rows that share an `_InstID` are merged, and later keys overwrite earlier ones. The
        // sorted map makes the Wi-Fi links come out in `_InstID` string order.
        val wlanData = sortedMapOf<String, MutableMap<String, String>>()
        // Maps an instance's `_InstID` to its `Band`, so a row whose `WLANViewName` names that
        // instance can show the band. For example, ESSID "Home" with band "5GHz" gives the label
        // "Wi-Fi Home (5GHz)".
        val configForView = HashMap<String, String>()
        for (p in RouterInfoExtractor.parseInstances(wlanJson)) {
            val view = p["_InstID"] ?: continue
            p["Band"]?.let { configForView[view] = it }
            wlanData.getOrPut(view) { mutableMapOf() }.putAll(p)
        }
        for (row in wlanData.values) {
            // Disabled Wi-Fi rows and rows with no `Alias` are skipped. Missing or non-numeric
            // counters count as 0.
            if (row["Enable"] != "1") continue
            val mac = row["Alias"] ?: continue
            val band = row["WLANViewName"]?.let { configForView[it] }
            links.add(
                RouterLink(
                    mac, "Wi-Fi ${row["ESSID"] ?: mac}${if (band != null) " ($band)" else ""}",
                    true,
                    row["TotalBytesSent"]?.toLongOrNull() ?: 0L,
                    row["TotalBytesReceived"]?.toLongOrNull() ?: 0L
                )
            )
        }
        for (row in RouterInfoExtractor.parseInstances(ethJson)) {
            // Only ports reporting "Up" are listed, and each is keyed by its `AliasName`.
            if (row["Status"] != "Up") continue
            val key = row["AliasName"] ?: continue
            links.add(
                RouterLink(
                    key, Strings.format("Cable port %s", key), false,
                    row["BytesSent"]?.toLongOrNull() ?: 0L,
                    row["BytesReceived"]?.toLongOrNull() ?: 0L
                )
            )
        }

        return ScanResult(devices, links)
    }

    private suspend fun fetchPageToken() {
        // The token is embedded in the filter page's HTML rather than in a data reply.
        val html = client.sendRequestOrDefault("/?_type=menuView&_tag=filterCriteria&Menu3Location=0")
        // _sessionTmpToken is written as "\xNN" escapes of its UTF-8 bytes
        pageToken = RegexHelper.findGroups("_sessionTmpToken = \"((?:\\\\x[0-9a-fA-F]{2})+)\"", html)
            .firstOrNull()
            ?.split("\\x")
            ?.mapNotNull { hex -> hex.takeIf { it.isNotEmpty() }?.let { it.toIntOrNull(16)?.toByte() } }
            ?.takeIf { it.isNotEmpty() }
            ?.toByteArray()
            ?.let { String(it, Charsets.UTF_8) }
            ?: throw RouterException(Strings.format("Couldn't find the router's page token."))
    }

    /**
     * The URL filter values are kept as raw strings so they can be posted back unchanged.
     */
    private data class FilterGlobals(
        val instId: String, val macEnabled: Boolean, val macTarget: String,
        val urlEnabled: String, val urlTarget: String
    )

    private suspend fun getMacFilterSettings(): FilterGlobals {
        val json = fetchMenu("filterCriteria", "firewall_filterglobal_m.lua")
        /**
         * Only the first instance is used, and an empty reply throws.
         */
        val p = RouterInfoExtractor.parseInstances(json).firstOrNull()
            ?: throw RouterException(Strings.format("Couldn't read the router's filter settings."))
        return FilterGlobals(
            getFirewallBaseValue("_OBJ_InstID", p),
            getFirewallBaseValue("MacFilterEnable", p) == "1",
            getFirewallBaseValue("MacFilterTarget", p),
            getFirewallBaseValue("UrlFilterEnable", p),
            getFirewallBaseValue("UrlFilterTarget", p)
        )
    }

    /**
     * All stored fields are kept because a deletion must send them back as the router holds them.
     */
    private data class MacRule(
        val instId: String, val name: String, val type: String,
        val protocol: String, val srcMac: String, val dstMac: String
    )

    private suspend fun getMacFilterRules(): List<MacRule> {
        val json = fetchMenu("filterCriteria", "firewall_macfilter_m.lua")
        if (json.contains("SessionTimeout")) throw AuthExpiredException
        return RouterInfoExtractor.parseInstances(json).mapNotNull { p ->
            val srcMac = MacNormalizer.normalize(getMacFilterValue("SrcMacAddr", p)) ?: return@mapNotNull null
            MacRule(
                getMacFilterValue("_OBJ_InstID", p),
                getMacFilterValue("Name", p),
                getMacFilterValue("Type", p),
                getMacFilterValue("Protocol", p),
                srcMac,
                getMacFilterValue("DstMacAddr", p)
            )
        }
    }

    private suspend fun fetchMenu(menuTag: String?, dataTag: String): String {
        if (menuTag != null) {
            // The reply is discarded; the menu page is opened before its data is requested.
            client.sendRequestOrDefault("/?_type=menuView&_tag=$menuTag&Menu3Location=0", timeoutSeconds = 45L)
        }
        return client.sendRequestOrDefault(
            "/?_type=menuData&_tag=$dataTag&_=${System.currentTimeMillis()}", timeoutSeconds = 30L
        )
    }

    /**
     * Posts "IF_ACTION=<action>&<params in order>&_sessionTOKEN=<pageToken>", with its SHA-256 hash
     * sent as the Check header.
     */
    private suspend fun submitFormChange(dataTag: String, action: String, fields: List<Pair<String, String>>) {
        // A new page token is fetched for every post, including each deletion in a loop.
        fetchPageToken()
        val body = buildString {
            append("IF_ACTION=").append(action)
            for ((key, value) in fields) {
                // Percent-encodes every byte except ASCII letters, digits and -_.!~*'()
                val encoded = StringBuilder()
                // Every byte of 128 or above is escaped, so non-ASCII text always comes out as %XX
                // triplets. For example, "a b" becomes "a%20b".
                for (byte in value.toByteArray(Charsets.UTF_8)) {
                    val code = byte.toInt() and 0xff
                    if (code < 128) {
                        val c = code.toChar()
                        if (c.isLetterOrDigit() || "-_.!~*'()".contains(c)) {
                            encoded.append(c)
                            continue
                        }
                    }
                    encoded.append('%')
                    encoded.append(String.format("%02X", code))
                }
                append('&').append(key).append('=').append(encoded.toString())
            }
            // The token is appended last and unencoded. The `Check` hash covers this exact body,
            // so any change to field order or encoding changes the header.
            append("&_sessionTOKEN=").append(pageToken)
        }
        val reply = client.sendRequestOrDefault(
            "/?_type=menuData&_tag=$dataTag",
            method = "POST", body = body,
            headers = mapOf("Check" to CryptoUtil.digestHex("SHA-256", body), "X-Requested-With" to "XMLHttpRequest")
        )
        // A reply with no `IF_ERRORSTR` gives an empty status, which is reported as "no reply".
        val status = RegexHelper.findGroups("<IF_ERRORSTR>(.*?)</IF_ERRORSTR>", reply).firstOrNull().orEmpty()
        if (status == "SessionTimeout") throw AuthExpiredException
        if (status != "SUCC") {
            // A detail of "SUCC" or empty is left out. For example, status "ERR" with detail
            // "Name" gives "(ERR, Name)".
            val detail = RegexHelper.findGroups("<IF_ERRORPARAM>(.*?)</IF_ERRORPARAM>", reply).firstOrNull().orEmpty()
            throw RouterException(
                Strings.format("The router refused the change (%s%s).", status.ifEmpty { "no reply" },
                    if (detail.isEmpty() || detail == "SUCC") "" else ", $detail")
            )
        }
    }

    private suspend fun doLogin(credentials: RouterCredentials, freshTry: Boolean) {
        // State is reset first, so a failed attempt leaves the object signed out with no page
        // token.
        loggedIn = false
        pageToken = ""
        client.clearCookies()
        if (freshTry) {
            // warm the session; a failure here is ignored
            runCatching { client.sendRequestOrDefault("/", timeoutSeconds = 45L) }
        }

        var reply = parseReply(client.sendRequestOrDefault("/?_type=loginData&_tag=login_entry"))
        // A positive `lockingTime` aborts before any password is sent.
        if (reply.optInt("lockingTime", 0) > 0) throw LoginLockedException(reply.optInt("lockingTime", 0))
        sessionToken = reply.optString("sess_token", "")

        val loginToken = client.sendRequestOrDefault("/?_type=loginData&_tag=login_token")
            .replace(Regex("<[^>]+>"), "").trim()
        if (loginToken.isEmpty()) throw RouterException(Strings.format("The router didn't return a login token."))

        // The plain password is never sent; only the hex hash of password plus token is posted.
        val hashPass = CryptoUtil.digestHex("SHA-256", "${credentials.password}$loginToken")
        reply = parseReply(
            client.sendRequestOrDefault(
                "/?_type=loginData&_tag=login_entry",
                method = "POST", params = listOf(
                    "Password" to hashPass,
                    "Username" to credentials.username,
                    "_sessionTOKEN" to sessionToken,
                    "action" to "login"
                )
            )
        )
        reply.optString("sess_token", "").takeIf { it.isNotEmpty() }?.let { sessionToken = it }

        // `sess_token` is left out of the logged reply fields.
        val replyFields = reply.keys().asSequence().filter { it != "sess_token" }.toList()
        RouterInfoExtractor.appendLog(
            "ZTE sign-in reply: " + replyFields.joinToString(", ") { key -> "$key=${reply.optString(key)}" }
        )

        // The router signals success through `login_need_refresh`. Otherwise a lock is reported if
        // present, else a rejection carrying `loginErrMsg`, or null when that is empty.
        if (!reply.optBoolean("login_need_refresh", false)) {
            if (reply.optInt("lockingTime", 0) > 0) throw LoginLockedException(reply.optInt("lockingTime", 0))
            throw LoginRejectedException(reply.optString("loginErrMsg", "").ifEmpty { null })
        }
        // After the router has accepted the sign-in, a failure of this request doesn't stop
        // `loggedIn` from being set.
        runCatching { client.sendRequestOrDefault("/", timeoutSeconds = 45L) }  // best-effort
        loggedIn = true
    }

    companion object {
        /** Value of the "OBJ_FWBASE_ID.<suffix>" key, or empty. */
        private fun getFirewallBaseValue(suffix: String, params: Map<String, String>): String =
            params["OBJ_FWBASE_ID.$suffix"].orEmpty()

        /**
         * Prefers the prefixed key, then the bare key, else returns an empty string.
         */
        private fun getMacFilterValue(suffix: String, params: Map<String, String>): String =
            params["OBJ_MACFILTER_ID.$suffix"] ?: params[suffix].orEmpty()

        /** Parses a JSON reply, or throws RouterException if it isn't valid JSON. */
        private fun parseReply(body: String): JSONObject =
            runCatching { JSONObject(body) }.getOrElse {
                // The parse error is replaced, so callers only see `RouterException`.
                throw RouterException(Strings.format("Unexpected reply from the router."))
            }
    }
}
