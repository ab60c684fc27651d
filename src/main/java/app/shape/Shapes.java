// Hands on to androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(): circle.
package app.shape;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class Shapes {
    /**
     * One shared CircleShape that rounds each corner by half the shorter side, so any square it
     * clips becomes a circle.
     */
    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();

    private Shapes() {
    }
}
