/*
 * Immutable rectangle given by four float edges plus a radius per corner. Each radius is a long
 * whose high 32 bits hold the x radius and whose low bits hold the y radius, as toString unpacks
 * them. Width and height are plain differences, so they go negative when the edges are reversed.
 * equals compares the edges with Float.compare and the corners with CornerRadius.areEqual.
 * toString prints the shortest form that still describes all corners.
 */
package geometry;

import app.devices.ui.CornerRadius;
import app.devices.ui.FloatFormat;
import app.devices.ui.RoundRectDefaults;
import util.HashUtils;

public final class RoundRect {
    public final float bottom;
    public final long bottomLeftRadius;
    public final long bottomRightRadius;
    public final float left;
    public final float right;
    public final float top;
    public final long topLeftRadius;
    public final long topRightRadius;

    static {
        RoundRectDefaults.create(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return  Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0 && CornerRadius.areEqual(this.topLeftRadius, roundRect.topLeftRadius) && CornerRadius.areEqual(this.topRightRadius, roundRect.topRightRadius) && CornerRadius.areEqual(this.bottomRightRadius, roundRect.bottomRightRadius) && CornerRadius.areEqual(this.bottomLeftRadius, roundRect.bottomLeftRadius);
    }

    public final int hashCode() {
        // Chains the edges left, top, right and bottom through HashUtils, then the top-left,
        // top-right and bottom-right radii, and adds the bottom-left radius hash last.
        int e = HashUtils.mixFloat(this.bottom, HashUtils.mixFloat(this.right, HashUtils.mixFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
        return Long.hashCode(this.bottomLeftRadius) + HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(e, 31, this.topLeftRadius), 31, this.topRightRadius), 31, this.bottomRightRadius);
    }

    public final String toString() {
        String rect = "RoundRect(rect=" + FloatFormat.format(this.left) + ", " + FloatFormat.format(this.top) + ", " + FloatFormat.format(this.right) + ", " + FloatFormat.format(this.bottom);
        long topLeft = this.topLeftRadius;
        long topRight = this.topRightRadius;
        long bottomRight = this.bottomRightRadius;
        long bottomLeft = this.bottomLeftRadius;
        // If any adjacent pair of corners differs, all four are listed. Otherwise they all match
        // and the top-left radius stands for them.
        if (!CornerRadius.areEqual(topLeft, topRight) || !CornerRadius.areEqual(topRight, bottomRight) || !CornerRadius.areEqual(bottomRight, bottomLeft)) {
            return rect + ", topLeft=" + CornerRadius.toString(topLeft) + ", topRight=" + CornerRadius.toString(topRight) + ", bottomRight=" + CornerRadius.toString(bottomRight) + ", bottomLeft=" + CornerRadius.toString(bottomLeft) + ')';
        }
        float x = Float.intBitsToFloat((int) (topLeft >> 32));
        float y = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        // A shared corner with different x and y radii, such as (4, 2), prints both. One such as
        // (4, 4) prints a single radius.
        if (x != y) {
            return rect + ", x=" + FloatFormat.format(x) + ", y=" + FloatFormat.format(y) + ')';
        }
        return rect + ", radius=" + FloatFormat.format(x) + ')';
    }
}
