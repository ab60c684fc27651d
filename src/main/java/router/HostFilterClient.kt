/*
 * Drives a FRITZ!Box's host list and per-host internet blocking over SOAP. Every action goes
 * through sendSoapRequest, which builds an envelope and posts it on the shared connection. login
 * stores credentials on that connection and logout clears them. Reading blocked hosts means
 * fetching the host list, parsing it, then asking about each host's WAN access. Blocking resolves
 * a MAC to its current IPv4 address first.
 */
package router

import app.devices.ui.Strings

/** [RouterApi] for a FRITZ!Box, spoken over SOAP on port 49000. */
class HostFilterClient(host: String) : RouterApi {

    /**
     * This single connection is shared by every request, so credentials set on it apply to all
     * later calls.
     */
    val connection = RouterClient(host, false, 49000)

    override suspend fun login(credentials: RouterCredentials) {
        // Credentials are set before the probe so the probe uses them; a 401 then becomes
        // LoginRejectedException.
        connection.authCredentials = credentials

        // The response is ignored; login only needs this call not to throw.
        sendSoapRequest(
            service = "hosts",
            serviceType = "Hosts",
            action = "GetHostNumberOfEntries"
        )
    }

    suspend fun fetchHostListPath(): String {
        val soapResponse = sendSoapRequest(
            service = "hosts",
            serviceType = "Hosts",
            action = "X_AVM-DE_GetHostListPath"
        )

        val rawPath = XmlTagExtractor.firstTagValue("NewX_AVM-DE_HostListPath", soapResponse)
            ?: throw RouterException(Strings.format("The FRITZ!Box didn't give its device list."))

        // The path from the router is itself fetched, so callers get the host list document and
        // not the path.
        return connection.sendRequestOrDefault(url = rawPath, timeoutSeconds = 20)
    }

    suspend fun findWanBlockedHosts(list: ArrayList<RouterDevice>): Set<String> {
        val blocked = mutableListOf<RouterDevice>()
        for (device in list) {
            // Hosts without an IP are skipped because the lookup is keyed by IPv4 address.
            val ip = device.ip ?: continue
            // One sequential request per host, so a list of 30 hosts costs 30 round trips; any
            // failure aborts the whole lookup.
            val soapResponse = sendSoapRequest(
                service = "x_hostfilter",
                serviceType = "X_AVM-DE_HostFilter",
                action = "GetWANAccessByIP",
                arguments = listOf("NewIPv4Address" to ip)
            )
            // Only an exact "1" counts as blocked; "0" or a missing tag counts as allowed.
            val isBlocked = XmlTagExtractor.firstTagValue("NewDisallow", soapResponse) == "1"
            if (isBlocked) {
                blocked.add(device)
            }
        }
        return blocked.map { it.mac }.toSet()
    }

    override suspend fun blockDevice(mac: String, name: String) {
        // The full host list is fetched again here, so blocking fails if the device currently has
        // no address.
        val ip = getHostIpAddress(mac)
        sendSoapRequest(
            service = "x_hostfilter",
            serviceType = "X_AVM-DE_HostFilter",
            action = "DisallowWANAccessByIP",
            arguments = listOf("NewIPv4Address" to ip, "NewDisallow" to "1")
        )
    }

    override suspend fun unblockDevice(mac: String) {
        val ip = getHostIpAddress(mac)
        // Unblocking uses the same action as blocking, with NewDisallow set to "0".
        sendSoapRequest(
            service = "x_hostfilter",
            serviceType = "X_AVM-DE_HostFilter",
            action = "DisallowWANAccessByIP",
            arguments = listOf("NewIPv4Address" to ip, "NewDisallow" to "0")
        )
    }

    override suspend fun logout() {
        connection.authCredentials = null
    }

    override suspend fun getBlockedMacs(): Set<String> {
        val soapPayload = fetchHostListPath()
        val parsedList = ClientXmlParser.parse(soapPayload)
        return findWanBlockedHosts(parsedList)
    }

    override suspend fun scan(): ScanResult {
        val soapResponse = fetchHostListPath()
        val parsedList = ClientXmlParser.parse(soapResponse)
        // A failure in the per-host lookups yields a null blocked set instead of failing the scan,
        // so the client list is still returned.
        val blockedPairings = runCatching { findWanBlockedHosts(parsedList) }.getOrNull()

        return ScanResult(
            devices = parsedList,
            blocked = blockedPairings
        )
    }

    suspend fun getHostIpAddress(mac: String): String {
        val soapResponse = fetchHostListPath()
        // The MAC match is an exact string comparison, and the first matching entry wins.
        val found = ClientXmlParser.parse(soapResponse).firstOrNull { it.mac == mac }
        return found?.ip ?: throw RouterException(
            Strings.format("The FRITZ!Box doesn't show an address for this device right now, so it can't be changed.")
        )
    }

    /** Sends a SOAP action to /upnp/control/[service] and returns the response body. */
    suspend fun sendSoapRequest(
        service: String,
        serviceType: String,
        action: String,
        arguments: List<Pair<String, String>> = emptyList()
    ): String {
        val argumentXml = arguments.joinToString("") { "<${it.first}>${it.second}</${it.first}>" }
        val body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" +
            "$action xmlns:u=\"urn:dslforum-org:service:$serviceType:1\">$argumentXml</u:$action></s:Body></s:Envelope>"

        val response = connection.fetchRaw(
            url = "/upnp/control/$service",
            method = "POST",
            bodyBytes = body.toByteArray(Charsets.UTF_8),
            contentType = "text/xml; charset=\"utf-8\"",
            headers = mapOf("SOAPAction" to "urn:dslforum-org:service:$serviceType:1#$action"),
            timeoutSeconds = 20
        )

        // 401 is checked first so rejected credentials get their own exception type rather than a
        // generic refusal.
        if (response.status == 401) {
            throw LoginRejectedException(null)
        }

        val responseText = response.body
        if (response.status != 200) {
            // A SOAP fault's errorDescription is preferred; without one the message falls back to,
            // for example, "HTTP 500".
            val fault = XmlTagExtractor.firstTagValue("errorDescription", responseText)
            throw RouterException(
                Strings.format("The FRITZ!Box refused %s: %s.", action, fault ?: "HTTP ${response.status}")
            )
        }
        return responseText
    }

    companion object {
        @JvmField
        val parser = ClientXmlParser()
    }
}
