// Hands on to androidx.compose.ui.Alignment.Companion: top, centerVertically (vertical), start, end (horizontal).
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final VerticalAlignment top = new VerticalAlignment(Alignment.Companion.getTop());
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();

    private Alignments() {
    }
}
