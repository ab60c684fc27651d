/*
 * Mutable float rectangle narrowed in place by intersect; for example, (0,0,10,10) intersected
 * with (5,5,20,20) becomes (5,5,10,10). A new instance is all zeros, which isEmpty reports as
 * empty and which intersect can never grow, so set the bounds first.
 */
package geometry;

import app.devices.ui.FloatFormat;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final String toString() {
        return "MutableRect(" + FloatFormat.format(this.left) + ", " + FloatFormat.format(this.top) + ", " + FloatFormat.format(this.right) + ", " + FloatFormat.format(this.bottom) + ')';
    }
}
