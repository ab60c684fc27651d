/*
 * Two floats, x and y, packed into one long, with x in the high 32 bits and y in the low 32 bits.
 * Static helpers work on the raw long so callers need no wrapper object. The Offset class only
 * carries that long for equals, hashCode and toString. Each helper unpacks with intBitsToFloat,
 * does the float math per component and repacks with floatToRawIntBits.
 */
package geometry;

import app.devices.ui.FloatFormat;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    // Bit 1 keeps x (else 0), bit 2 keeps y (else newY)
    public static long copy(long offset, float newY, int mask) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (offset >> 32)) : 0.0f;
        float y = (mask & 2) != 0 ? Float.intBitsToFloat((int) (offset & 4294967295L)) : newY;
        // The low half is masked after widening, because a negative int of y bits would
        // sign-extend and overwrite x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 differ while two NaNs with identical bits match.
     */
    public static final boolean areEqual(long offset, long other) {
        return offset == other;
    }

    public static final float getDistance(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (4294967295L & offset));
        // Euclidean length from the origin, for example (3, 4) gives 5.
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static final float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static final float getY(long offset) {
        return Float.intBitsToFloat((int) (4294967295L & offset));
    }

    /**
     * Subtracts per component, for example (5, 2) minus (1, 3) gives (4, -1).
     */
    public static final long minus(long offset, long other) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset >> 32)) - Float.intBitsToFloat((int) (other >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset & 4294967295L)) - Float.intBitsToFloat((int) (4294967295L & other))) & 4294967295L);
    }

    public static final long plus(long offset, long other) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (offset >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (4294967295L & other)) + Float.intBitsToFloat((int) (offset & 4294967295L))) & 4294967295L);
    }

    /**
     * Scales both components by factor; for example (2, -1) times 3 gives (6, -3).
     */
    public static final long times(float factor, long offset) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset >> 32)) * factor) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset & 4294967295L)) * factor) & 4294967295L);
    }

    public static String toString(long offset) {
        // Both halves NaN with the unspecified pattern mean no offset
        if ((9223372034707292159L & offset) != 9205357640488583168L) {
            return "Offset(" + FloatFormat.format(Float.intBitsToFloat((int) (offset >> 32))) + ", " + FloatFormat.format(Float.intBitsToFloat((int) (offset & 4294967295L))) + ')';
        }
        return "Offset.Unspecified";
    }

    public final boolean equals(Object other) {
        return (other instanceof Offset) && this.packedValue == ((Offset) other).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toString(this.packedValue);
    }
}
