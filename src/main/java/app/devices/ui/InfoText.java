package app.devices.ui;

import androidx.compose.runtime.Composer;

import components.SectionComposables;

/** The same rows as components.SectionComposables under the names the usage sections and the settings status use. */
public final class InfoText {
    private InfoText() {
    }

    public static void ValueRow(String label, String value, Composer composer, int changed) {
        SectionComposables.infoRow(label, value, composer, changed);
    }

    public static void Message(String text, long color, Composer composer, int changed, int defaults) {
        SectionComposables.bodyText(text, color, composer, changed, defaults);
    }
}
