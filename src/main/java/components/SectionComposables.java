/*
 * Java-facing calls for section screens: section builds a lazy-list item around a tracked
 * composable lambda, while infoRow and bodyText forward the composer and flags to SectionRows
 * unchanged.
 */
package components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import app.devices.SettingsContentLambda;

/**
 * The screens' sections: section adds a list item with an uppercase title, the content in a card and a footer
 * (SettingsContentLambda case 0; a null title or footer is left out); infoRow is a label with its value, bodyText a
 * paragraph of secondary text (SectionRows).
 */
public final class SectionComposables {
    private SectionComposables() {
    }

    /** The mask is the $default mask of the LazyListScope item call (the footer is null where it is set). */
    public static void section(LazyListScope scope, String title, String footer, composition.ComposableLambdaFunction content, int mask) {
        // Null key and content type, so the item is keyed by its position in the list.
        scope.item(null, null, new composition.ComposableLambdaFunction(-1573372302, new SettingsContentLambda(title, footer, content, 0), true));
    }

    public static void infoRow(String label, String value, Composer composer, int changed) {
        // Must run during composition; changed goes through as given for InfoRow's skipping
        // checks.
        SectionRows.InfoRow(label, value, composer, changed);
    }

    public static void bodyText(String text, long color, Composer composer, int changed, int defaults) {
        // defaults marks which BodyText parameters keep their Kotlin defaults, such as color
        // falling back to Unspecified.
        SectionRows.BodyText(text, color, composer, changed, defaults);
    }
}
