// Holds Arrangement.Start (arrangement), androidx.compose.foundation.layout's horizontal start arrangement.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class StartArrangement {
    public final Arrangement.Horizontal arrangement;

    StartArrangement(Arrangement.Horizontal arrangement) {
        this.arrangement = arrangement;
    }
}
