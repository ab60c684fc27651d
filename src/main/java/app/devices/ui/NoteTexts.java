package app.devices.ui;

import androidx.compose.runtime.Composer;

import components.SectionComposables;

/** A note line on the device page (components.SectionComposables.bodyText): secondary text colour unless a colour is given. */
public final class NoteTexts {
    private NoteTexts() {
    }

    public static void Note(String text, long color, Composer composer, int changed, int defaults) {
        SectionComposables.bodyText(text, color, composer, changed, defaults);
    }
}
