// Hands on to androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed) for a
// spacedBy arrangement.
package layout;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowMeasure {
    private RowMeasure() {
    }

    public static MeasurePolicy policy(SpacedArrangement arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Unwraps SpacedArrangement to the Compose arrangement; composer and changed pass through
        // as given, so this must be called while the Row composes.
        return RowKt.rowMeasurePolicy(arrangement.arrangement, alignment, composer, changed);
    }
}
