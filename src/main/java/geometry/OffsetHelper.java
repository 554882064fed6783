/*
 * Packs two floats into one long and unpacks them again, and does vector math on packed values:
 * minus unpacks both operands, subtracts per axis and repacks, and getDistance unpacks and
 * measures the length.
 */
package geometry;

import android.graphics.PointF;

/**
 * Offsets packed in a long: the float bits of x in the high 32 bits, of y in the low 32 bits.
 */
public final class OffsetHelper {
    private OffsetHelper() {
    }

    public static long offset(float x, float y) {
        // The mask stops y's int from sign-extending; without it a negative y such as -1f would
        // fill the high 32 bits and overwrite x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** The packed bits already are the offset. */
    public static long create(long packed) {
        return packed;
    }

    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float getY(long offset) {
        // The int cast keeps only the low 32 bits, which hold y.
        return Float.intBitsToFloat((int) offset);
    }

    public static PointF offsetFromPacked(long offset) {
        return new PointF(getX(offset), getY(offset));
    }

    public static long minus(long a, long b) {
        // Example: a = (5, 7) and b = (2, 3) give (3, 4), whose getDistance is 5.
        return offset(getX(a) - getX(b), getY(a) - getY(b));
    }

    public static float getDistance(long offset) {
        return (float) Math.hypot(getX(offset), getY(offset));
    }
}
