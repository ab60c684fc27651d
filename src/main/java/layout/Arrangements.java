// Hands on to androidx.compose.foundation.layout.Arrangement: start is Arrangement.Start, top is Arrangement.Top.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final StartArrangement start = new StartArrangement(Arrangement.INSTANCE.getStart());
    public static final TopArrangement top = new TopArrangement(Arrangement.INSTANCE.getTop());

    private Arrangements() {
    }
}
