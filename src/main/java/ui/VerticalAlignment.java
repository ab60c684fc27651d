// Holds a real androidx.compose.ui.Alignment.Vertical (alignment); layout.RowMeasure hands it on.
package ui;

import androidx.compose.ui.Alignment;

public final class VerticalAlignment {
    public final Alignment.Vertical alignment;

    VerticalAlignment(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }
}
