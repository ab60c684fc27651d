package geometry;

import app.devices.ui.FloatFormat;

/**
 * Holds width in the high 32 bits and height in the low 32 bits of a single long.
 */
public final class Size {
    public final long packedValue;

    public Size(long v) {
        this.packedValue = v;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final float getWidth(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getMinDimension(long j) {
        // Clearing each sign bit compares absolute values; for example (-3, 2) gives 2.
        return Math.min(Float.intBitsToFloat((int) ((j >> 32) & Integer.MAX_VALUE)), Float.intBitsToFloat((int) (2147483647L & j)));
    }

    public static final float getHeight(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    // Tests the packed width and height bits; the unspecified size also counts as empty
    public static final boolean isEmpty(long j) {
        long j2 = ~(((0x8000000080000000L & j) >>> 31) * -1) & j;
        return (j2 & 4294967295L) == 0L | (j2 >>> 32) == 0L | j == 9205357640488583168L;
    }

    public static String toString(long j) {
        // An exact bit match is required, so a Size with any other NaN pattern prints as numbers.
        if (j == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return "Size(" + FloatFormat.format(Float.intBitsToFloat((int) (j >> 32))) + ", " + FloatFormat.format(Float.intBitsToFloat((int) (j & 4294967295L))) + ')';
    }

    public final boolean equals(Object obj) {
        long other = this.packedValue;
        // Compares raw bits, so 0.0 and -0.0 sizes are unequal.
        return (obj instanceof Size) && other == ((Size) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toString(this.packedValue);
    }
}
