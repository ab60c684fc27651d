// Hands on to androidx.compose.foundation.layout.Arrangement.spacedBy(space dp): arrangement is the real arrangement.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class SpacedArrangement {
    public final Arrangement.HorizontalOrVertical arrangement;

    public SpacedArrangement(float space) {
        // space is in dp, e.g. 12f gives a 12 dp gap, because a Dp is a float at runtime.
        this.arrangement = layout.Spacing.spacedBy(space);
    }
}
