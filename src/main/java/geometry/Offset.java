package geometry;

import app.devices.ui.FloatFormat;

/**
 * Holds an x/y pair packed into one long, with the x float bits in the high 32 bits and the y bits
 * in the low 32.
 */
public final class Offset {
    public final long packedValue;

    public Offset(long v) {
        this.packedValue = v;
    }

    // Bit 1 keeps x (else 0), bit 2 keeps y (else f)
    public static long copy(long j, float f, int i) {
        float x = (i & 1) != 0 ? Float.intBitsToFloat((int) (j >> 32)) : 0.0f;
        float y = (i & 2) != 0 ? Float.intBitsToFloat((int) (j & 4294967295L)) : f;
        // The y bits are masked to the low 32 so that sign extension of a negative int cannot
        // overwrite x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Length of the vector from the origin; for example (3, 4) gives 5.
     */
    public static final float getDistance(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & j));
        return (float) Math.sqrt((intBitsToFloat2 * intBitsToFloat2) + (intBitsToFloat * intBitsToFloat));
    }

    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (4294967295L & j));
    }

    public static final long minus(long j, long j2) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (4294967295L & j2))) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (4294967295L & j2)) + Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L);
    }

    /**
     * Scales both components by f; for example (2, -1) times 3 gives (6, -3).
     */
    public static final long times(float f, long j) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) * f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) * f) & 4294967295L);
    }

    public static String toString(long j) {
        // Both halves NaN with the unspecified pattern mean no offset
        if ((9223372034707292159L & j) != 9205357640488583168L) {
            return "Offset(" + FloatFormat.format(Float.intBitsToFloat((int) (j >> 32))) + ", " + FloatFormat.format(Float.intBitsToFloat((int) (j & 4294967295L))) + ')';
        }
        return "Offset.Unspecified";
    }

    public final boolean equals(Object obj) {
        // Compares raw bits, so 0.0 and -0.0 differ and identical NaN patterns match.
        long other = this.packedValue;
        return (obj instanceof Offset) && other == ((Offset) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toString(this.packedValue);
    }
}
