/*
 * Lets Java add a titled card section to a lazy list by wrapping SettingsContentLambda case 0 in a
 * tracked composable lambda.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;

import app.devices.SettingsContentLambda;

/** A section of a list screen: an item with the upper-case title, the content in a card, and the footer. */
public final class Sections {
    private Sections() {
    }

    /** title and footer may be null; defaults is the caller's mask of the two (unused: null means none). */
    public static void section(LazyListScope scope, String title, String footer, composition.ComposableLambdaFunction content, int defaults) {
        // Null key and content type, so the item is keyed by its position and gets no content-type
        // reuse hint.
        scope.item(null, null, new composition.ComposableLambdaFunction(-1539183574, new SettingsContentLambda(title, footer, content, 0), true));
    }
}
