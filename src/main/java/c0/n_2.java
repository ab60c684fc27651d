// Hands on to androidx.compose.ui.Modifier.Companion: a is the companion (the empty modifier).
package c0;

import androidx.compose.ui.Modifier;

public final class n_2 {
    public static final Modifier.Companion a = Modifier.Companion;

    private n_2() {
    }
}
