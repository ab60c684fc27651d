package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;

import app.devices.SettingsContentLambda;

/** A settings section as one list item: the title, the content in a card, the footer (SettingsContentLambda case 0). */
public final class Sections {
    private Sections() {
    }

    /** mask is R8's leftover of the defaults mask; a null footer shows none. */
    public static void section(LazyListScope scope, String title, String footer, Y.d_2 content, int mask) {
        scope.item(null, null, new Y.d_2(-1396442131, new SettingsContentLambda(title, footer, content, 0), true));
    }
}
