// Hands on to androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed).
package layout;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

import ui.VerticalAlignment;

public final class RowMeasure {
    private RowMeasure() {
    }

    public static RowMeasurePolicy policy(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy(arrangement.arrangement, alignment.alignment, composer, changed));
    }
}
