// Hands on to androidx.compose.ui.Modifier.Companion: INSTANCE is the empty modifier.
package ui;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
