package router

import kotlinx.coroutines.delay
import org.json.JSONObject
import app.devices.ui.MacNormalizer
import app.devices.ui.Strings

// Client for the Asus MULTIFILTER MAC-block flow. Shared parsing helpers live in `NetdevStatsParser`.
class AsusMultiFilterClient(host: String, secure: Boolean) : RouterApi {
    private val session = RouterClient(host, secure, null)
    private val headers = mapOf("User-Agent" to "asusrouter-Android-DUTUtil-1.0.0.245")

    override suspend fun login(credentials: RouterCredentials) {
        // Drop any stale session state first.
        session.clearCookies()

        val authPair = credentials.username + ":" + credentials.password
        val body = "login_authorization=" + CryptoUtil.base64(authPair)
        val response = session.fetchJsonOrDefault("/login.cgi", body = body, headers = headers).first

        val token = RouterInfoExtractor.toStringOrNull(response.opt("asus_token"))
        if (token != null) {
            synchronized(session.cookies) {
                session.cookies["asus_token"] = token
            }
            return
        }
        val status = RouterInfoExtractor.toStringOrNull(response.opt("error_status")) ?: ""
        // Any other status, including a missing one, counts as rejected credentials.
        if (status != "7" && status != "10") {
            throw LoginRejectedException(null)
        }
        // Statuses 7 and 10 carry the remaining lock time of a login lockout.
        throw LoginLockedException(RouterInfoExtractor.toStringOrNull(response.opt("remaining_lock_time"))?.toIntOrNull())
    }

    override suspend fun blockDevice(mac: String, deviceName: String) {
        // Layers a block on top of an existing filter config instead of overwriting it.
        val current = fetchFilterState()
        // These are the same lists as in `current`, not copies, so the edits below reach
        // `applyFilter`.
        val targetMacs = current.macs
        val targetModes = current.modes
        // Find an existing entry for this MAC (compare normalized to be safe).
        val existingIdx = targetMacs.indexOfFirst { MacNormalizer.normalize(it) == mac }
        if (existingIdx >= 0) {
            // Existing entry → flip Enable to "2".
            targetModes[existingIdx] = "2"
        } else {
            // New block — append the MAC with mode "2".
            targetMacs.add(mac.uppercase())
            targetModes.add("2")
            // Names are packed into a `>`-joined field and schedules use `<` inside an entry, so
            // both characters are stripped to keep the lists aligned.
            current.names.add(
                deviceName
                    .filterNot { it == '>' || it == '<' }
                    .take(32)
            )
            // Default schedule entry for the new rule.
            current.times?.add("W03E21000700<W04122000800")
        }
        // Turn the global filter switch on before saving.
        current.enabledAll = "1"
        applyFilter(current)

        // Verify and throw if the device isn't actually in the post-write list.
        val afterBlocked = getBlockedMacs()
        // `afterBlocked` holds normalized MACs, so this check also assumes `mac` is normalized.
        if (mac !in afterBlocked) {
            throw RouterException(Strings["The router accepted the request but the block didn't take effect."])
        }
    }

    override suspend fun logout() {
        // Always clear the local session, even on failure, so the next login starts fresh.
        runCatching {
            // A failed logout request is ignored, so the local session is cleared either way.
            session.sendRequestOrDefault("/Logout.asp", headers = headers)
        }
        session.clearCookies()
    }

    override suspend fun getBlockedMacs(): Set<String> {
        // Entries are blocked when their mode is "2"; nothing is blocked while the master switch is off.
        val current = fetchFilterState()
        if (current.enabledAll != "1") return emptySet()

        // `zip` stops at the shorter list, but `fetchFilterState` pads both lists to the same
        // length.
        return current.macs.zip(current.modes)
            .filter { it.second == "2" }
            .mapNotNull { MacNormalizer.normalize(it.first) }
            .toSet()
    }

    override suspend fun unblockDevice(mac: String) {
        // Mirror of blockDevice — find the entry and remove it (no-op if missing).
        val current = fetchFilterState()
        val idx = current.macs.indexOfFirst { MacNormalizer.normalize(it) == mac }
        // A MAC that isn't listed triggers no write and no verification read.
        if (idx < 0) return

        // Remove the same index from every parallel list; skipping one would shift later names or
        // schedules onto the wrong MAC.
        current.macs.removeAt(idx)
        current.modes.removeAt(idx)
        current.names.removeAt(idx)
        current.times?.removeAt(idx)
        applyFilter(current)

        val afterBlocked = getBlockedMacs()
        if (mac in afterBlocked) {
            throw RouterException(Strings["The router still lists a block for this device."])
        }
    }

    override suspend fun scan(): ScanResult {
        val response = runAppGet("get_clientlist()")
        val rawClients = response.opt("get_clientlist") as? JSONObject ?: JSONObject()

        val devices = rawClients.keys().asSequence().mapNotNull { key ->
            val entry = rawClients.opt(key) as? JSONObject ?: return@mapNotNull null
            // If an entry has no mac field, its map key is used instead; entries whose MAC fails
            // to normalize are skipped.
            val mac = (RouterInfoExtractor.toStringOrNull(entry.opt("mac")) ?: key)
                .let { MacNormalizer.normalize(it) } ?: return@mapNotNull null
            if (!RouterInfoExtractor.isTruthy(entry.opt("isOnline"))) return@mapNotNull null

            RouterDevice(
                mac,
                RouterInfoExtractor.toStringOrNull(entry.opt("ip")),
                RouterInfoExtractor.toStringOrNull(entry.opt("nickName"))
                    ?: RouterInfoExtractor.toStringOrNull(entry.opt("name")),
                when (RouterInfoExtractor.toStringOrNull(entry.opt("isWL")) ?: "0") {
                    "1" -> "WL 2.4GHz"
                    "2" -> "WL 5GHz"
                    "3" -> "WL 5GHz-2"
                    "4" -> "WL 6GHz"
                    else -> "LAN"
                },
            )
        }.sortedBy { it.mac }
        // WAN is secondary; blocked MACs fetched independently so one failure doesn't lose the other.
        val wan = runCatching {
            val netdev = runAppGet("netdev(appobj)")
            NetdevStatsParser.parseNetdevWan(netdev)
        }.getOrElse { emptyList() }
        // Null means the block list could not be read, which is different from an empty set
        // meaning nothing is blocked.
        val blocked = runCatching { getBlockedMacs() }.getOrNull()

        return ScanResult(
            devices = devices.toList(),
            links = wan,
            blocked = blocked,
        )
    }

    /**
     * Posts the filter lists to `/applyapp.cgi`, restarting the firewall.
     * Keep the two-second post-apply settle.
     */
    private suspend fun applyFilter(filter: FilterLists) {
        val body = buildList {
            add("action_mode" to "apply")
            add("rc_service" to "restart_firewall")
            add("MULTIFILTER_ALL" to filter.enabledAll)
            // Pack each parallel list as one `>`-joined string.
            add("MULTIFILTER_ENABLE" to filter.modes.joinToString(">"))
            add("MULTIFILTER_MAC" to filter.macs.joinToString(">"))
            add("MULTIFILTER_DEVICENAME" to filter.names.joinToString(">"))
            filter.times?.let { add("MULTIFILTER_MACFILTER_DAYTIME_V2" to it.joinToString(">")) }
        }

        session.sendRequestOrDefault("/applyapp.cgi", method = "POST", params = body, headers = headers, timeoutSeconds = 30L)
        // Block and unblock read the list back right after this returns; the pause gives the
        // firewall restart time first.
        delay(2_000)
    }

    /**
     * Reads the whole MULTIFILTER key set with one batched `/appGet.cgi` hook.
     */
    private suspend fun fetchFilterState(): FilterLists {
        // For example, "nvram_get(MULTIFILTER_ALL);nvram_get(MULTIFILTER_ENABLE);…" with one call
        // per key.
        val keys = FILTER_KEYS.joinToString(";") { "nvram_get($it)" }
        val response = runAppGet(keys)

        val macs = NetdevStatsParser.optStringList(response, "MULTIFILTER_MAC")
        val enables = NetdevStatsParser.optStringList(response, "MULTIFILTER_ENABLE")
        val deviceNames = NetdevStatsParser.optStringList(response, "MULTIFILTER_DEVICENAME")
        // Pad short lists so mutations can't index out of bounds on an inconsistent body.
        while (enables.size < macs.size) enables += "0"
        while (deviceNames.size < macs.size) deviceNames += ""
        // `times` is null when the router omits the key, and `applyFilter` then leaves that
        // setting out instead of sending an empty list.
        val times = if (response.has("MULTIFILTER_MACFILTER_DAYTIME_V2")) {
            val schedules = NetdevStatsParser.optStringList(response, "MULTIFILTER_MACFILTER_DAYTIME_V2")
            while (schedules.size < macs.size) schedules += "W03E21000700<W04122000800"
            schedules
        } else null

        val enabledAll = response.opt("MULTIFILTER_ALL")
            ?.let {
                // A JSON number such as `0.0` is reduced to `"0"` so the master switch
                // round-trips unchanged on a subsequent save.
                when (it) {
                    // For example, 1.0 becomes "1", while null, "" or a missing key fall back to
                    // "0", which means the filter is off.
                    JSONObject.NULL -> null
                    is String -> it.ifEmpty { null }
                    is Number, is Boolean -> if (it is Double && "$it".endsWith(".0")) {
                        "$it".dropLast(2)
                    } else {
                        "$it"
                    }
                    else -> null
                }
            }
            ?: "0"

        // Trimming to `macs.size` drops extra entries, so all lists share one index space for
        // `blockDevice` and `unblockDevice`.
        return FilterLists(
            enabledAll,
            macs,
            ArrayList(enables.take(macs.size)),
            ArrayList(deviceNames.take(macs.size)),
            times?.take(macs.size)?.let { ArrayList(it) },
        )
    }

    /**
     * `/appGet.cgi` helper returning the reply parsed as a JSONObject.
     */
    private suspend fun runAppGet(keys: String): JSONObject {
        val response = session.fetchJsonOrDefault(
            "/appGet.cgi",
            body = "hook=$keys",
            headers = headers,
        ).first
        return response
    }

    private companion object {
        // The MULTIFILTER settings read and written by this client.
        val FILTER_KEYS = listOf(
            "MULTIFILTER_ALL",
            "MULTIFILTER_ENABLE",
            "MULTIFILTER_MAC",
            "MULTIFILTER_DEVICENAME",
            "MULTIFILTER_MACFILTER_DAYTIME_V2",
        )
    }
}
