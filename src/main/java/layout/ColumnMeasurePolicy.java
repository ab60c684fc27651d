// Holds the real MeasurePolicy of an inlined Column (policy); runtime.Effects.set hands it on to the layout node.
package layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnMeasurePolicy {
    public final MeasurePolicy policy;

    ColumnMeasurePolicy(MeasurePolicy policy) {
        this.policy = policy;
    }
}
