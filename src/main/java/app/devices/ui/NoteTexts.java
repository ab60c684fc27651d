package app.devices.ui;

import androidx.compose.runtime.Composer;

import ui.InfoRows;

/** A note line on the device page (ui.InfoRows.MessageText): secondary text colour unless a colour is given. */
public final class NoteTexts {
    private NoteTexts() {
    }

    public static void Note(String text, long color, Composer composer, int changed, int defaults) {
        InfoRows.MessageText(text, color, composer, changed, defaults);
    }
}
