/*
 * Width and height packed into one long, with width in the high 32 bits and height in the low 32
 * bits, read by static helpers. The Size class only holds the long for equals, hashCode and
 * toString.
 */
package geometry;

import app.devices.ui.FloatFormat;

public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long size, long other) {
        return size == other;
    }

    public static final float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static final float getMinDimension(long size) {
        // Clears each half's sign bit before comparing, so it takes the smaller magnitude; for
        // example, width -8 and height 3 give 3.
        return Math.min(Float.intBitsToFloat((int) ((size >> 32) & Integer.MAX_VALUE)), Float.intBitsToFloat((int) (2147483647L & size)));
    }

    public static final float getHeight(long size) {
        return Float.intBitsToFloat((int) (size & 4294967295L));
    }

    // Tests the packed width and height bits; the unspecified size also counts as empty
    public static final boolean isEmpty(long size) {
        // A negative width or height zeroes its own half; for example, width -3 and height 5 leave
        // width 0. Negative, zero and -0.0 dimensions therefore all count as empty.
        long nonNegative = ~(((0x8000000080000000L & size) >>> 31) * -1) & size;
        return (nonNegative & 4294967295L) == 0L | (nonNegative >>> 32) == 0L | size == 9205357640488583168L;
    }

    public static String toString(long size) {
        if (size == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return "Size(" + FloatFormat.format(Float.intBitsToFloat((int) (size >> 32))) + ", " + FloatFormat.format(Float.intBitsToFloat((int) (size & 4294967295L))) + ')';
    }

    public final boolean equals(Object other) {
        return (other instanceof Size) && this.packedValue == ((Size) other).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toString(this.packedValue);
    }
}
