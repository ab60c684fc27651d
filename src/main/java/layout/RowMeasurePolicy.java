// Holds the real MeasurePolicy of an inlined Row (policy); runtime.Effects.set hands it on to the layout node.
package layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class RowMeasurePolicy {
    public final MeasurePolicy policy;

    RowMeasurePolicy(MeasurePolicy policy) {
        this.policy = policy;
    }
}
