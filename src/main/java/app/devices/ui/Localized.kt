package app.devices.ui

/** The UI text under the name the schedule banners use: the same as [Strings]. */
object Localized {
    @JvmStatic fun format(text: String, vararg args: Any?): String = Strings.get(text, *args)
}
