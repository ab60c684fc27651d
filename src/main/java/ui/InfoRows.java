package ui;

import androidx.compose.runtime.Composer;

import components.SectionComposables;

/** The names some screens call SectionComposables.infoRow and bodyText by. */
public final class InfoRows {
    private InfoRows() {
    }

    public static void InfoRow(String label, String value, Composer composer, int changed) {
        SectionComposables.infoRow(label, value, composer, changed);
    }

    public static void MessageText(String text, long color, Composer composer, int changed, int defaults) {
        SectionComposables.bodyText(text, color, composer, changed, defaults);
    }
}
