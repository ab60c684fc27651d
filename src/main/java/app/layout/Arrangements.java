// Hands on to androidx.compose.foundation.layout.Arrangement: spaceEvenly, start and top.
package app.layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    /**
     * Each value is read once when the class loads, so every caller shares these same instances.
     */
    public static final Arrangement.HorizontalOrVertical spaceEvenly = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    /**
     * top is Vertical and start is Horizontal; only spaceEvenly fits both Row and Column.
     */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }
}
