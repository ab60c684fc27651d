// Hands on to androidx.compose.foundation.shape's CircleShape (a RoundedCornerShape with 50 % corners): circle.
package shape;

public final class CornerShapes {
    /**
     * Four 50 % corners meet at the middle of each side, so a square draws as a circle and a
     * longer box as a pill.
     */
    public static final RoundedShape circle = new RoundedShape(new PercentCorner(50), new PercentCorner(50), new PercentCorner(50), new PercentCorner(50));

    private CornerShapes() {
    }
}
