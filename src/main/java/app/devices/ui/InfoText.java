package app.devices.ui;

import androidx.compose.runtime.Composer;

import ui.InfoRows;

/** The same rows as ui.InfoRows under the names the usage sections and the settings status use. */
public final class InfoText {
    private InfoText() {
    }

    public static void ValueRow(String label, String value, Composer composer, int changed) {
        InfoRows.InfoRow(label, value, composer, changed);
    }

    public static void Message(String text, long color, Composer composer, int changed, int defaults) {
        InfoRows.MessageText(text, color, composer, changed, defaults);
    }
}
