package app.devices.ui

import router.CryptoUtil

/** Regex and text helpers of the router pages. */
object RegexHelper {
    /** Group 1 of every match of [pattern] in [text], in order; `.` also matches line breaks. */
    @JvmStatic
    fun findGroups(pattern: String, text: String): List<String> =
        Regex(pattern, RegexOption.DOT_MATCHES_ALL).findAll(text).map { it.groupValues[1] }.toList()

    /** The first [length] characters of [text]. */
    @JvmStatic
    fun truncate(length: Int, text: String): String = text.take(length)

    /** A rule name of at most [length] characters from [name], random hex when the name is blank. */
    @JvmStatic
    fun randomName(length: Int, name: String): String =
        name.trim().take(length).ifBlank { CryptoUtil.randomNonce().take(length) }
}

/** The same capture as [RegexHelper.findGroups], under the name the XML parser uses. */
object RegexCapture {
    @JvmStatic
    fun groups(pattern: String, text: String): List<String> = RegexHelper.findGroups(pattern, text)
}
