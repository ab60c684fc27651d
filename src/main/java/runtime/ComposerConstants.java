// Hands on to androidx.compose.runtime.Composer.Companion.getEmpty(): EMPTY is the empty-slot marker.
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerConstants {
    /**
     * Read once when the class loads; compare rememberedValue() against it to spot a slot not yet
     * filled.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
