package app.devices.ui

import app.lorritra.Localization

/**
 * The UI text: [text] is the English text, looked up in [Localization.translations] (falling back to
 * itself), then formatted with [args] where there are any. Callers use it under several names.
 */
object Strings {
    /** English texts of the few keys that are not English text themselves. */
    private val english = mapOf("brand-and-type" to "%s %s")

    @JvmStatic
    operator fun get(text: String, vararg args: Any?): String {
        val translated = Localization.translations[text] ?: english[text] ?: text
        return if (args.isEmpty()) translated else String.format(Localization.locale, translated, *args)
    }

    @JvmStatic fun format(text: String, vararg args: Any?): String = get(text, *args)
    @JvmStatic fun localize(text: String, vararg args: Any?): String = get(text, *args)
    @JvmStatic fun localized(text: String, vararg args: Any?): String = get(text, *args)
    @JvmStatic fun message(text: String, vararg args: Any?): String = get(text, *args)
    @JvmStatic fun of(text: String, vararg args: Any?): String = get(text, *args)
    @JvmStatic fun text(text: String, vararg args: Any?): String = get(text, *args)
}
