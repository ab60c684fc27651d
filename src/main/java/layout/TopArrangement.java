// Holds Arrangement.Top (arrangement), androidx.compose.foundation.layout's vertical top arrangement; ColumnMeasure hands
// it on.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class TopArrangement {
    public final Arrangement.Vertical arrangement;

    TopArrangement(Arrangement.Vertical arrangement) {
        this.arrangement = arrangement;
    }
}
