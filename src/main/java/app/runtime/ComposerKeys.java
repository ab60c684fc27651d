// Hands on to androidx.compose.runtime.Composer.Companion.getEmpty(): empty is the empty-slot marker.
package app.runtime;

import androidx.compose.runtime.Composer;

public final class ComposerKeys {
    public static final Object empty = Composer.Companion.getEmpty();

    private ComposerKeys() {
    }
}
