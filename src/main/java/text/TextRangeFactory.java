/*
 * The mask stops a negative end from filling the high half with sign bits; range(3, 7) is 3 << 32
 * | 7.
 */
package text;

/**
 * Packs a text range in a long: start in the high 32 bits, end in the low 32 bits.
 */
public final class TextRangeFactory {
    private TextRangeFactory() {
    }

    public static long range(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    public static long collapsed(int offset) {
        return range(offset, offset);
    }
}
