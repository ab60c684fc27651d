/*
 * Drives a router's web pages over HTTP to log in, list LAN devices and per-link traffic, and
 * block or unblock devices through upstream IP filter rules keyed on a device's current IP. Every
 * call shares the one RouterClient, whose cookies hold the session that login sets up, so login
 * must run before the other operations. Reads parse JavaScript argument arrays out of router pages
 * with RouterPageParser. Each write first fetches the IP filter page for its page token, then
 * reads the page again to confirm the router applied the change.
 */
package router

import app.devices.ui.IpAddressValidator
import app.devices.ui.MacNormalizer
import app.devices.ui.RegexHelper
import app.devices.ui.Strings
import java.net.URLEncoder

class RouterController(
    host: String,
    httpApi: Boolean
) : RouterApi {

    /**
     * Set true only at the very end of a successful login; only logout reads it, to decide whether
     * to contact the router.
     */
    private var loggedIn = false
    private val httpClient = RouterClient(host, httpApi, null)

    @Throws(LoginRejectedException::class, RouterException::class)
    override suspend fun login(credentials: RouterCredentials) {
        // Clearing the flag and cookies first means a failed attempt never leaves a stale session
        // marked as logged in; the cookie write is synchronized on the shared cookie map.
        loggedIn = false
        httpClient.clearCookies()
        synchronized(httpClient.cookies) { httpClient.cookies["Cookie"] = "body:Language:english:id=-1" }
        val tokenResult = httpClient.sendRequestOrDefault("/asp/GetRandCount.asp")
        // Strips surrounding whitespace and a leading byte-order mark before the token is checked.
        val tokenVal = tokenResult.trim().trim('\uFEFF').trim()
        // An empty token, one of 200 characters or more, or one containing '<' (an HTML page) is
        // treated as no token.
        if (tokenVal.isEmpty() || tokenVal.length >= 200 || tokenVal.contains("<", false)) {
            throw RouterException(Strings.format("The router didn't return a login token."))
        }
        val encoded = CryptoUtil.base64(credentials.password)
        // The response to the login POST is ignored; success is judged only from the index page
        // fetched next.
        httpClient.sendRequestOrDefault("/login.cgi", "POST", listOf(
            "UserName" to credentials.username,
            "PassWord" to encoded,
            "Language" to "english",
            "x.X_HW_Token" to tokenVal
        ))
        val indexPage = httpClient.sendRequestOrDefault("/index.asp")
        // A "Waiting..." page or a very short page means the login did not go through
        val typeLocked = indexPage.contains("<title>Waiting...</title>", false) || indexPage.length < 1500
        if (indexPage.contains("txt_Password", false) || typeLocked) {
            // The login page may report how many seconds the account stays locked
            val startMarker = "var LockLeftTime ='"
            // Both spellings, with and without a space before '=', are accepted. For example, "var
            // LockLeftTime = '30'" gives the text up to the next quote, so lockSeconds is 30.
            // Zero, negative or non-numeric values fall through to LoginRejectedException.
            val endIdx = indexPage.indexOf(startMarker).let { if (it >= 0) it + startMarker.length else null }
                ?: indexPage.indexOf("var LockLeftTime = '").let { if (it >= 0) it + "var LockLeftTime = '".length else null }
            val lockSeconds = if (endIdx != null) {
                val closeIdx = indexPage.indexOf('\'', endIdx)
                if (closeIdx >= 0) indexPage.substring(endIdx, closeIdx).toIntOrNull()?.takeIf { it > 0 } else null
            } else null
            if (lockSeconds != null) throw LoginLockedException(lockSeconds)
            throw LoginRejectedException()
        }
        loggedIn = true
    }

    override suspend fun blockDevice(mac: String, label: String) {
        // The MAC is compared exactly against normalized MACs from the LAN list, so callers must
        // pass the normalized form.
        val entry = getLanDevices().firstOrNull { it.mac == mac }
        val ip = entry?.ip ?: throw RouterException(Strings.format("The router doesn't show an IP address for this device right now, so it can't be blocked."))
        val state = getIpFilterConfig()
        // Any policy other than 0 is refused rather than modified.
        if (state.policy != 0) {
            throw RouterException(Strings.format("The router's IP filter is in White List or ACL mode. Wifi Guard won't change it; switch it to Black List on the router to block devices from here."))
        }
        // Makes blocking repeatable: if a matching rule already exists, no rule is added and the
        // filter is only switched on if needed.
        val alreadyBlocked = state.rules.any { RouterPageParser.isAllUpstreamRule(it) && it.sourceStart == ip }
        if (alreadyBlocked) {
            if (!state.enabled) setIpFilterEnabled(true)
            return
        }
        // The label is cut to 20 characters for the rule name, and all port and destination fields
        // are sent as empty strings.
        postIpFilterRequest("add", "InternetGatewayDevice.X_HW_Security.IpFilterIn", state.token, listOf(
            "x.Protocol" to "ALL",
            "x.Direction" to "Upstream",
            "x.Name" to RegexHelper.truncate(20, label),
            "x.SourceIPStart" to ip,
            "x.SourceIPEnd" to "",
            "x.DestIPStart" to "",
            "x.DestIPEnd" to "",
            "x.LanSideTcpPort" to "",
            "x.LanSideUdpPort" to "",
            "x.WanSideTcpPort" to "",
            "x.WanSideUdpPort" to ""
        ))
        // Reads the filter page again, because the add request's response is not inspected.
        val verification = getIpFilterConfig()
        if (!verification.rules.any { RouterPageParser.isAllUpstreamRule(it) && it.sourceStart == ip }) {
            throw RouterException(Strings.format("The router accepted the request but the block rule didn't appear."))
        }
        // The filter is switched on only after the rule is confirmed; setIpFilterEnabled fetches
        // its own fresh token.
        if (!verification.enabled) setIpFilterEnabled(true)
    }

    override suspend fun logout() {
        if (!loggedIn) return
        // Best effort: a failed token fetch sends an empty token, a failed logout POST is
        // swallowed, and the finally block clears the flag whatever happens.
        try {
            val tokenResp = try {
                httpClient.sendRequestOrDefault("/html/ssmp/common/getRandString.asp")
            } catch (_: Throwable) { "" }
            try {
                httpClient.sendRequestOrDefault("/logout.cgi?RequestFile=html/logout.html", "POST", listOf(
                    "x.X_HW_Token".to(tokenResp.trim())
                ))
            } catch (_: Throwable) { }
        } finally {
            loggedIn = false
        }
    }

    override suspend fun getBlockedMacs(): Set<String> {
        val ipFilter = getIpFilterConfig()
        // Returns an empty set without fetching the LAN list when the filter is off or the policy
        // is not 0. Devices without an IP never match.
        val blockedIps = if (ipFilter.enabled && ipFilter.policy == 0) {
            ipFilter.rules.filter { RouterPageParser.isAllUpstreamRule(it) }.map { it.sourceStart }.toSet()
        } else emptySet()
        if (blockedIps.isEmpty()) return emptySet()
        val macList = getLanDevices().filter { it.ip != null && it.ip in blockedIps }.map { it.mac }
        return macList.toSet()
    }

    override suspend fun unblockDevice(mac: String) {
        val lanDevices = getLanDevices()
        val ip = lanDevices.firstOrNull { it.mac == mac }?.ip
        // A device with a known IP has every matching rule for that IP removed, whether or not our
        // code created it.
        if (ip != null) {
            removeBlockRule(ip)
            return
        }
        // Device is gone from the LAN list: drop leftover rules of ours whose IP no device uses
        val lanIps = lanDevices.mapNotNull { it.ip }.toSet()
        val rulePrefix = "NW ".trim()
        for (rule in getIpFilterConfig().rules) {
            if (RouterPageParser.isAllUpstreamRule(rule) && rule.name.startsWith(rulePrefix, ignoreCase = false) && rule.sourceStart !in lanIps) {
                removeBlockRule(rule.sourceStart)
            }
        }
    }

    override suspend fun scan(): ScanResult {
        val devicesPage = httpClient.sendRequestOrDefault("/html/bbsp/common/GetLanUserDevInfo.asp")
        RouterPageParser.checkLoginPage(devicesPage)
        val seen = mutableSetOf<String>()
        val rawDeviceRows = RouterPageParser.parseNewArguments("USERDeviceNew", devicesPage) + RouterPageParser.parseNewArguments("USERDevice", devicesPage)
        val deviceList = rawDeviceRows.mapNotNull { row ->
            if (row.size < 10 || row[6].lowercase() != "online") null
            else {
                val mac = MacNormalizer.normalize(row[2])?.takeIf { seen.add(it) } ?: return@mapNotNull null
                RouterDevice(
                    mac,
                    row[1].takeIf { !it.isEmpty() && it != "--" && it != "0.0.0.0" },
                    row[9].takeIf { !it.isEmpty() && it != "--" },
                    row[3]
                )
            }
        }
        val wifiEntries = mutableListOf<RouterLink>()
        // A failed fetch or a login page yields no Wi-Fi entries, but the scan goes on.
        val wlanInfoHtml = try { httpClient.sendRequestOrDefault("/html/amp/wlaninfo/wlaninfo.asp") } catch (_: Throwable) { null }
        if (wlanInfoHtml != null && !wlanInfoHtml.contains("txt_Password", false)) {
            val packetInfo = mutableMapOf<String, Pair<Long, Long>>()
            // Packet counts are keyed by WLAN index from fields 1 and 3; missing or unparsable
            // values count as 0.
            for (row in RouterPageParser.parseNewArguments("stPacketInfo", wlanInfoHtml)) {
                if (row.size < 4) continue
                val idx = RouterPageParser.extractNumberAfter(row[0], "WLANConfiguration.") ?: continue
                packetInfo[idx] = (row[1].toLongOrNull() ?: 0L) to (row[3].toLongOrNull() ?: 0L)
            }
            val seenWifi = mutableSetOf<String>()
            // Keeps only rows with at least 15 fields and "1" in field 1. For example, index 5
            // with SSID "Home" and a radio path ending in Radio.2 becomes id "SSID5", name "Wi-Fi
            // Home (5GHz)".
            val wifiRows = RouterPageParser.parseNewArguments("stWlan", wlanInfoHtml).filter { it.size >= 15 && it[1] == "1" }
            val sortedWifi = mutableListOf<RouterLink>()
            for (row in wifiRows) {
                val idx = RouterPageParser.extractNumberAfter(row[0], "WLANConfiguration.") ?: continue
                if (!seenWifi.add(idx)) continue
                val suffix = when {
                    row[14].endsWith("Radio.2") -> " (5GHz)"
                    row[14].endsWith("Radio.1") -> " (2.4GHz)"
                    else -> ""
                }
                val (rxPackets, txPackets) = packetInfo.getOrElse(idx) { 0L to 0L }
                sortedWifi += RouterLink("SSID$idx", "Wi-Fi ${row[3]}$suffix", true, rxPackets, txPackets)
            }
            sortedWifi.sortWith(EntryComparator(2))
            wifiEntries.addAll(sortedWifi)
        }
        val ethInfoHtml = try { httpClient.sendRequestOrDefault("/html/amp/ethinfo/ethinfo.asp") } catch (_: Throwable) { null }
        val ethEntries = mutableListOf<RouterLink>()
        if (ethInfoHtml != null && !ethInfoHtml.contains("txt_Password", false)) {
            val deviceIds = deviceList.map { it.linkId }.toSet()
            val seenEth = mutableSetOf<String>()
            for (row in RouterPageParser.parseNewArguments("LANStats", ethInfoHtml)) {
                if (row.size < 13) continue
                val idx = RouterPageParser.extractNumberAfter(row[0], "LANPort.") ?: continue
                if (!seenEth.add(idx)) continue
                val linkId = "LAN$idx"
                // Counters come as low and high 32-bit words
                val sentBytes = RouterPageParser.parseLongAt(3, row) + RouterPageParser.parseLongAt(4, row) * 4294967296L +
                    RouterPageParser.parseLongAt(5, row) + RouterPageParser.parseLongAt(6, row) * 4294967296L
                val receivedBytes = RouterPageParser.parseLongAt(9, row) + RouterPageParser.parseLongAt(10, row) * 4294967296L +
                    RouterPageParser.parseLongAt(11, row) + RouterPageParser.parseLongAt(12, row) * 4294967296L
                // A port with no traffic is still listed if some device reports that port's link
                // id.
                if (sentBytes != 0L || receivedBytes != 0L || linkId in deviceIds)
                    ethEntries += RouterLink(linkId, Strings.format("Cable port %s", linkId), false, sentBytes, receivedBytes)
            }
            ethEntries.sortWith(EntryComparator(1))
        }
        // A failed blocked-MAC lookup yields null, so the scan still returns devices and links.
        val blockedMacs = try { getBlockedMacs() } catch (_: Throwable) { null }
        return ScanResult(
            deviceList,
            wifiEntries + ethEntries,
            blockedMacs
        )
    }

    /**
     * Unlike scan, this needs only 7 fields and keeps offline devices, recording the online state.
     * An IP is kept only if IpAddressValidator parses it and it is not 0.0.0.0.
     */
    private suspend fun getLanDevices(): List<DeviceEntry> {
        val html = httpClient.sendRequestOrDefault("/html/bbsp/common/GetLanUserDevInfo.asp")
        RouterPageParser.checkLoginPage(html)
        val visited = mutableSetOf<String>()
        val rawRows = RouterPageParser.parseNewArguments("USERDeviceNew", html) + RouterPageParser.parseNewArguments("USERDevice", html)
        return rawRows.mapNotNull { row ->
            if (row.size < 7) null
            else {
                val mac = MacNormalizer.normalize(row[2])?.takeIf { visited.add(it) } ?: return@mapNotNull null
                val ip = IpAddressValidator.parseIp(row[1]).let { parsed -> if (parsed != null && row[1] != "0.0.0.0") row[1] else null }
                DeviceEntry(mac, ip, row[6].lowercase() == "online")
            }
        }
    }

    /**
     * The first stPortFilter row gives the filter's domain (field 0), its enabled flag ("1" in
     * field 1) and its policy (field 2). Rules take their domain from field 0, their name from
     * field 13 and fields 2–5 for the rest. The token is the hex value of the hwonttoken hidden
     * input, and a missing token or filter array throws.
     */
    private suspend fun getIpFilterConfig(): IpFilterState {
        val html = httpClient.sendRequestOrDefault("/html/bbsp/ipincoming/ipincoming.asp")
        RouterPageParser.checkLoginPage(html)
        val portFilter = RouterPageParser.parseNewArguments("stPortFilter", html)
            .firstOrNull { it.size >= 3 && it[0].startsWith("InternetGatewayDevice") }
            ?: throw RouterException(Strings.format("Couldn't read the router's IP filter settings."))
        val tokenMatch = RegexHelper.findGroups("name=\"onttoken\"\\s+id=\"hwonttoken\"\\s+value=\"([0-9A-Fa-f]+)\"", html)
        val tokenStr = tokenMatch.firstOrNull() ?: throw RouterException(Strings.format("Couldn't find the router's page token."))
        val filterRules = RouterPageParser.parseNewArguments("stFilterIn", html)
            .filter { it.size >= 14 && it[0].startsWith("InternetGatewayDevice") }
            .map { IpFilterRule(it[0], it[13], it[2], it[3], it[4], it[5]) }
        // An unparsable policy becomes 0, which blockDevice and getBlockedMacs treat as
        // black-list mode.
        return IpFilterState(portFilter[0], portFilter[1] == "1", portFilter[2].toIntOrNull() ?: 0, ArrayList(filterRules), tokenStr)
    }

    private suspend fun postIpFilterRequest(action: String, domain: String, token: String, extra: List<Pair<String, String>>) {
        val tokenEntry = "x.X_HW_Token" to token
        // Only values are URL-encoded; keys are sent raw, and the token is always the last field.
        val body = (extra + tokenEntry).joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }
        val path = "/html/bbsp/ipincoming/$action.cgi?x=$domain&RequestFile=html/bbsp/ipincoming/ipincoming.asp"
        // Referer and Origin are built from the client's host with an https scheme, and the
        // request allows 20 seconds.
        val referer = "https://${httpClient.host}/html/bbsp/ipincoming/ipincoming.asp"
        val origin = "https://${httpClient.host}"
        val extraHeaders = mapOf("Referer" to referer, "Origin" to origin)
        httpClient.sendRequestOrDefault(path, "POST", body = body, headers = extraHeaders, timeoutSeconds = 20L)
    }

    /**
     * Re-reads the page after the request and throws if the enabled flag did not change to the
     * requested value.
     */
    private suspend fun setIpFilterEnabled(enable: Boolean) {
        val state = getIpFilterConfig()
        postIpFilterRequest("set", "InternetGatewayDevice.X_HW_Security", state.token, listOf("x.IpFilterInRight" to (if (enable) "1" else "0")))
        val after = getIpFilterConfig()
        if (after.enabled != enable) {
            throw if (enable) RouterException(Strings.format("The router didn't switch on its IP filter."))
                else RouterException(Strings.format("The router didn't switch off its IP filter."))
        }
    }

    private suspend fun removeBlockRule(ip: String) {
        // Deletes each rule by its own domain path. If nothing matches, the loop is skipped and
        // the final check passes.
        val rulesToRemove = getIpFilterConfig().rules.filter { RouterPageParser.isAllUpstreamRule(it) && it.sourceStart == ip }
        for (_rule in rulesToRemove) {
            // Each request needs the current page token
            val tokenResp = getIpFilterConfig().token
            postIpFilterRequest("del", _rule.domain, tokenResp, emptyList())
        }
        // Reads the page again after all deletions and throws if any rule for this IP is still
        // listed.
        val remaining = getIpFilterConfig()
        if (remaining.rules.any { RouterPageParser.isAllUpstreamRule(it) && it.sourceStart == ip }) {
            throw RouterException(Strings.format("The router still lists a block rule for this device."))
        }
    }
}
