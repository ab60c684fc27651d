/*
 * A float rectangle whose operations return new Rects, and whose point and size results pack two
 * floats into a long: the raw bits of x (or width) in the high 32 bits and y (or height) in the
 * low 32, the same layout translate(long) reads back.
 */
package geometry;

import app.devices.ui.FloatFormat;
import util.HashUtils;

/**
 * Immutable rect with its edges in left, top, right, bottom order. Edge order is not enforced, and
 * inverted edges read as empty.
 */
public final class Rect {
    /**
     * Declared alphabetically, but the constructor, copy, equals and toString all use left, top,
     * right, bottom order.
     */
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    /**
     * isEmpty is true for ZERO, since its left equals its right.
     */
    public static final Rect ZERO = new Rect(0.0f, 0.0f, 0.0f, 0.0f);

    /**
     * Edges are stored as given; NaN is not rejected.
     */
    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Bit 1 keeps left, bit 4 keeps right, bit 8 keeps bottom; top is always kept
    public static Rect copy(Rect rect, float newLeft, float newRight, float newBottom, int mask) {
        // Example: rect (1, 2, 3, 4), mask 9 (bits 1 and 8), newLeft 0, newRight 5 and newBottom 7
        // give (1, 2, 5, 4).
        float left = (mask & 1) != 0 ? rect.left : newLeft;
        float right = (mask & 4) != 0 ? rect.right : newRight;
        float bottom = (mask & 8) != 0 ? rect.bottom : newBottom;
        return  new Rect(left, rect.top, right, bottom);
    }

    public final long center() {
        // Left plus half the width, and the same for y; for example (0, 0, 10, 4) gives (5, 2),
        // packed like an Offset.
        return ((long) Float.floatToRawIntBits(((this.right - this.left) / 2.0f) + this.left) << 32) | (Float.floatToRawIntBits(((this.bottom - this.top) / 2.0f) + this.top) & 4294967295L);
    }

    public final long getSize() {
        // Packs width and height, which are negative when the edges are inverted.
        return ((long) Float.floatToRawIntBits(this.right - this.left) << 32) | (Float.floatToRawIntBits(this.bottom - this.top) & 4294967295L);
    }

    /**
     * The low int is masked to 32 bits so that a negative top's sign extension can't overwrite
     * left in the high word.
     */
    public final long getTopLeft() {
        return ((long) Float.floatToRawIntBits(this.left) << 32) | (Float.floatToRawIntBits(this.top) & 4294967295L);
    }

    /**
     * Example: (0, 0, 10, 10) with (5, 5, 20, 20) gives (5, 5, 10, 10); (0, 0, 1, 1) with (2, 2,
     * 3, 3) gives the inverted (2, 2, 1, 1).
     */
    public final Rect intersect(Rect other) {
        // The result can be empty when the rects don't meet, so callers check isEmpty.
        return  new Rect(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rect)) {
            return false;
        }
        Rect other = (Rect) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.left, other.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, other.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, other.bottom) == 0;
    }

    /**
     * Zero width or height counts as empty, e.g. (0, 0, 0, 5); a NaN edge makes both comparisons
     * false, so that rect reads as non-empty.
     */
    public final boolean isEmpty() {
        return this.left >= this.right | this.top >= this.bottom;
    }

    /**
     * A zero-size rect strictly inside another still overlaps it: (5, 5, 5, 5) against (0, 0, 10,
     * 10) passes all four tests.
     */
    public final boolean overlaps(Rect other) {
        // The comparisons are strict, so rects that only share an edge do not overlap.
        return this.left < other.right & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
    }

    /**
     * Both edges on each axis move by the same amount, so the size stays unchanged.
     */
    public final Rect translate(float translateX, float translateY) {
        return  new Rect(this.left + translateX, this.top + translateY, this.right + translateX, this.bottom + translateY);
    }

    public final int hashCode() {
        // The hash folds the fields in the same order equals checks them; keep the two in step.
        int leftHash = Float.hashCode(this.left) * 31;
        int topHash = HashUtils.mixFloat(this.top, leftHash, 31);
        int rightHash = HashUtils.mixFloat(this.right, topHash, 31);
        return Float.hashCode(this.bottom) + rightHash;
    }

    public final Rect translate(long offset) {
        // The high 32 bits carry the x shift and the low 32 bits the y shift.
        int xBits = (int) (offset >> 32);
        // Example: an offset packing x 2 and y -1 moves (0, 0, 10, 4) to (2, -1, 12, 3).
        float left = Float.intBitsToFloat(xBits) + this.left;
        int yBits = (int) (offset & 4294967295L);
        float top = Float.intBitsToFloat(yBits) + this.top;
        float right = Float.intBitsToFloat(xBits) + this.right;
        return  new Rect(left, top, right, Float.intBitsToFloat(yBits) + this.bottom);
    }

    public final String toString() {
        return "Rect.fromLTRB(" + FloatFormat.format(this.left) + ", " + FloatFormat.format(this.top) + ", " + FloatFormat.format(this.right) + ", " + FloatFormat.format(this.bottom) + ')';
    }
}
