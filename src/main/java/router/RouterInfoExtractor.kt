package router

import android.content.Context
import android.net.Uri
import app.devices.ui.MacNormalizer
import app.devices.ui.RegexCapture
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.time.Instant
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONArray
import org.json.JSONObject

/**
 * Pulls useful data out of router payloads and out of the text on a photographed router label.
 *
 *   • Label photo → login and Wi-Fi credentials, via ML Kit text recognition (on-device).
 *   • Client list JSON → the MACs whose `authority.wan` is "0".
 *   • Device JSON → the wireless links that are up, with their byte counters.
 *   • XML parameter dumps → one name/value map per `<Instance>`.
 */
object RouterInfoExtractor {

    /** Directory that holds router-log.txt; nothing is logged while it is null. */
    @JvmField
    var logDir: File? = null

    suspend fun extractTextFromImage(context: Context, imageUri: Uri): StickerInfo {
        val lines: List<String> =
            suspendCancellableCoroutine { continuation ->
                val image = InputImage.fromFilePath(context, imageUri)
                val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                val detectionOperation = recognizer.process(image)
                detectionOperation.addOnSuccessListener(OcrSuccessListener(TextBlockLinesCollector(continuation, recognizer)))
                detectionOperation.addOnFailureListener(ErrorHandler(continuation, recognizer))
            }
        val cleanLines = lines.asSequence().map { it.trim() }.filter { it.isNotEmpty() }.toList()
        var result = StickerInfo(null, null, null, null, null)
        var passwordPriority = 0
        for ((index, line) in cleanLines.withIndex()) {
            // The address check runs on every line, including lines that are not credentials. Once
            // an address is found, it is kept.
            if (result.address == null) {
                val candidate = IP_REGEX.find(line)?.value
                val octets = candidate?.split('.')?.mapNotNull { it.toIntOrNull() }
                // Only private IPv4 ranges are taken as the router's address.
                val address =
                    if (candidate == null || octets == null || octets.size != 4 || octets.any { it > 255 }) {
                        null
                    } else if (
                        octets[0] == 10 ||
                        (octets[0] == 192 && octets[1] == 168) ||
                        (octets[0] == 172 && octets[1] in 16..31)
                    ) {
                        candidate
                    } else {
                        null
                    }
                if (address != null) result = result.copy(address = address)
            }
            val keyValue = parseCredentialLine(line) ?: continue
            val (rawKey, rawValue) = keyValue
            val classification = classifyCredentialKey(rawKey) ?: continue
            val field = classification.first
            val priority = classification.second
            var value = rawValue
            // A key with no value, such as "Password:", takes the next line as its value. That
            // happens only when the next line is not a credential key itself and holds no colon.
            if (value.isEmpty() && index + 1 < cleanLines.size) {
                val nextClue = parseCredentialLine(cleanLines[index + 1])
                if (nextClue == null || classifyCredentialKey(nextClue.first) == null) {
                    if (':' !in cleanLines[index + 1]) {
                        value = cleanLines[index + 1]
                    }
                }
            }
            // Straight and curly quotes around the value are stripped.
            value = value.trim().trim('"', '\'', '`', '\u201C', '\u201D', '\u2018', '\u2019')
            if (value.isEmpty()) continue
            when (field) {
                // For user name and the Wi-Fi fields, the first value found wins.
                LoginField.user -> if (result.username == null) result = result.copy(username = value)
                // The priority starts at 0, so the first password of priority 1 is taken. An
                // admin-style password (2) replaces it, and a later one of equal priority never
                // does.
                LoginField.password ->
                    if (priority > passwordPriority) {
                        passwordPriority = priority
                        result = result.copy(password = value)
                    }
                LoginField.wifiPassword -> if (result.wifiPassword == null) result = result.copy(wifiPassword = value)
                LoginField.wifiName -> if (result.wifiName == null) result = result.copy(wifiName = value)
            }
        }
        return result
    }

    fun isTruthy(value: Any?): Boolean = when (value) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        is String -> value.lowercase(Locale.ROOT) in setOf("1", "true", "yes", "on", "online")
        else -> false
    }

    /**
     * Appends a timestamped line to router-log.txt in [logDir]. The file is deleted first once it
     * has grown past about 2 MB. Failures are swallowed.
     */
    @Synchronized
    fun appendLog(line: String) {
        val directory = logDir ?: return
        runCatching {
            val file = File(directory, "router-log.txt")
            // length() is 0 when the file does not exist. After the delete, appendText starts a
            // new file.
            if (file.length() > 2_000_000) {
                file.delete()
            }
            file.appendText("${Instant.now()}  [http] $line\n")
        }
    }

    fun extractMacAddresses(reply: JSONObject): Set<String> {
        val clients = reply.opt("list") as? JSONArray ?: return emptySet()

        return buildSet {
            for (i in 0 until clients.length()) {
                val client = clients.opt(i) as? JSONObject ?: continue
                val authority = client.optJSONObject("authority") ?: continue
                // A string "0", a number 0 and a Double 0.0 all match.
                if (toStringOrNull(authority.opt("wan")) != "0") continue

                // Entries whose MAC cannot be normalized are skipped. The set removes duplicates.
                val mac = MacNormalizer.normalize(toStringOrNull(client.opt("mac"))) ?: continue
                add(mac)
            }
        }
    }

    /** One name → value map per `<Instance>` element, with XML entities decoded in the values. */
    fun parseInstances(xml: String): List<Map<String, String>> =
        RegexCapture.groups("<Instance>(.*?)</Instance>", xml).map { instance ->
            val names = RegexCapture.groups("<ParaName>(.*?)</ParaName>", instance)
            val values = RegexCapture.groups("<ParaValue>(.*?)</ParaValue>", instance)
            // Names and values are paired by position, so any unpaired extras are dropped. When a
            // name repeats, its last value wins.
            names.zip(values) { name, rawValue ->
                var value = rawValue
                if (value.contains("&#")) {
                    // Numeric character references, decimal or hex.
                    value =
                        Regex("&#(x?)([0-9A-Fa-f]+);").replace(value) { match ->
                            val radix = if (match.groupValues[1].isEmpty()) 10 else 16
                            // Digits that overflow Int or name no valid code point leave the
                            // reference as it was. For example, "&#x41;" and "&#65;" both become
                            // "A".
                            val code = match.groupValues[2].toIntOrNull(radix)
                            if (code != null && Character.isValidCodePoint(code)) {
                                String(Character.toChars(code))
                            } else {
                                match.value
                            }
                        }
                }
                // The named entities are replaced after the numeric ones, and "&amp;" goes last,
                // so "&amp;lt;" becomes "&lt;" and not "<".
                val decoded =
                    value
                        .replace("&lt;", "<")
                        .replace("&gt;", ">")
                        .replace("&quot;", "\"")
                        .replace("&apos;", "'")
                        .replace("&amp;", "&")
                name to decoded
            }.toMap()
        }

    // ── Label text → login credentials (ML Kit text recognition, on-device) ─────────────

    fun parseCredentialLine(line: String): Pair<String, String>? {
        // Only the first separator splits the line, so "Key: a:b" gives the value "a:b". Fullwidth
        // colons and '=' also count as separators.
        val separator = line.indexOfFirst { it in CREDENTIAL_SEPARATORS }
        if (separator >= 0) {
            val key = line.substring(0, separator).trim()
            if (key.isNotEmpty()) return key to line.substring(separator + 1).trim()
        } else {
            // Some label tables OCR as "Label <space> value" on one line.
            val words = line.split(" ").filter { it.isNotEmpty() }
            // For example, "Wi-Fi Key abc123" gives the key "Wi-Fi Key" and the value "abc123".
            // Only the last word becomes the value, and never a label word: "User Name" and "Login Password"
            // are keys alone, whose value is on the next line.
            val labelWord = words.isNotEmpty() && (classifyCredentialKey(words.last()) != null || words.last().equals("name", ignoreCase = true))
            if (words.size >= 2 && !labelWord && classifyCredentialKey(words.dropLast(1).joinToString(" ")) != null) {
                return words.dropLast(1).joinToString(" ") to words.last()
            }
            // A line that is only a key gets an empty value, which the next line may fill.
            if (classifyCredentialKey(line) != null) return line to ""
        }
        return null
    }

    /** (field, priority) — for passwords, a higher priority replaces a lower one. */
    fun classifyCredentialKey(rawKey: String): Pair<LoginField, Int>? {
        // Only letters are kept, so "Wi-Fi Password:" turns into "wifipassword". Keys longer than
        // 32 letters are rejected.
        val key = rawKey.lowercase(Locale.ROOT).filter { it.isLetter() }
        if (key.isEmpty() || key.length > 32) return null
        val wifiWord =
            listOf("wifi", "wlan", "wpa", "wireless", "wps").any { key.contains(it) }
        return when {
            // The order of these checks matters. "SSID" and "Wi-Fi name" are matched before any
            // password check, "WLAN key" maps to the Wi-Fi password, and "login password" maps to
            // a password rather than a user, because "pass" is tested before "user".
            key.contains("ssid") || (wifiWord && key.contains("name")) || key.contains("networkname") -> LoginField.wifiName to 1
            wifiWord && (key.contains("pass") || key.contains("key") || key.contains("pwd")) -> LoginField.wifiPassword to 1
            key.contains("pass") || key.contains("pwd") -> {
                // Plain "admin password" wins over a bare "password"; neither wins over Wi-Fi keys.
                val adminPassword =
                    listOf("admin", "web", "gui", "login", "router", "device", "telecom")
                        .any { key.contains(it) }
                LoginField.password to if (adminPassword) 2 else 1
            }
            key.contains("user") || key.contains("login") || key.contains("account") -> LoginField.user to 1
            else -> null
        }
    }

    private val IP_REGEX = Regex("""\b(?:\d{1,3}\.){3}\d{1,3}\b""")

    private val CREDENTIAL_SEPARATORS = ":\uFF1A="

    // ── JSON helpers ─────────────

    fun toStringOrNull(value: Any?): String? {
        if (value == null || value == JSONObject.NULL) return null
        return when (value) {
            is String -> value.ifEmpty { null }
            is Number, is Boolean -> {
                val text = value.toString()
                // A Double such as 5.0 becomes "5", while 5.5 stays "5.5". An empty string gives
                // null.
                if (value is Double && text.endsWith(".0")) text.dropLast(2) else text
            }
            else -> null
        }
    }

    /** Whole numbers as they are; decimals are truncated and negative ones become 0. */
    fun parseLong(value: Any?): Long? {
        val text = toStringOrNull(value) ?: return null
        text.toLongOrNull()?.let { return it }
        val number = text.toDoubleOrNull() ?: return null
        // For example, "12.9" gives 12 and "-3.5" gives 0.
        return number.coerceAtLeast(0.0).toLong()
    }

    fun jsonObjectOrEmpty(value: Any?): JSONObject = value as? JSONObject ?: JSONObject()

    fun jsonObjects(value: Any?): List<JSONObject> {
        val array = value as? JSONArray ?: return emptyList()
        val objects = ArrayList<JSONObject>()
        for (i in 0 until array.length()) {
            val item = array.opt(i) as? JSONObject ?: continue
            objects.add(item)
        }
        return objects
    }

    /** The wireless links that are up (or report no `up` flag at all), with their byte counters. */
    fun parseWirelessDevices(devs: JSONObject): List<RouterLink> =
        devs
            .keys()
            .asSequence()
            .toList()
            .mapNotNull { mac ->
                val link = jsonObjectOrEmpty(devs.opt(mac))
                if (!isTruthy(link.opt("wireless"))) return@mapNotNull null

                // A link with no "up" key is kept.
                if (link.has("up") && !isTruthy(link.opt("up"))) return@mapNotNull null

                val stats = jsonObjectOrEmpty(link.opt("stats"))
                val tx = parseLong(stats.opt("tx_bytes")) ?: 0L
                val rx = parseLong(stats.opt("rx_bytes")) ?: 0L

                // tx counts as upstream and rx as downstream.
                RouterLink(mac, "Wi-Fi $mac", true, tx, rx)
            }
            .sortedByDescending { it.bytesFromDevices }
}

/** The data-class copy of the Java [StickerInfo], with the fields that are not named kept. */
private fun StickerInfo.copy(
    username: String? = this.username, password: String? = this.password, address: String? = this.address,
    wifiName: String? = this.wifiName, wifiPassword: String? = this.wifiPassword,
) = StickerInfo(username, password, address, wifiName, wifiPassword)
