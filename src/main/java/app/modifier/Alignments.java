// Hands on to androidx.compose.ui.Alignment.Companion: center, centerVertically, start, end and top.
package app.modifier;

import androidx.compose.ui.Alignment;

public final class Alignments {
    /**
     * Each value is read once at class load and shared by every caller.
     */
    public static final Alignment center = Alignment.Companion.getCenter();
    /**
     * centerVertically and top are Vertical, and start and end are Horizontal, so each fits only a
     * parameter of its own axis; center covers both axes.
     */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();

    private Alignments() {
    }
}
