// Hands on to androidx.compose.foundation.layout.RowScopeInstance.weight(modifier, weight, fill = true).
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeight {
    private RowWeight() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        // fill true makes the child take its whole weighted share; weight must be positive or
        // Compose throws IllegalArgumentException.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
