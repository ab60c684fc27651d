// Hands on to androidx.compose.ui.Modifier.Companion: instance is the empty modifier.
package app.runtime;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier.Companion instance = Modifier.Companion;

    private ModifierCompanion() {
    }
}
