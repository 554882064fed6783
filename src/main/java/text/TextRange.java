/*
 * For the packed range(3, 7), start shifts the high half down to get 3, and end's cast keeps the
 * low half, 7.
 */
package text;

/**
 * Reads a text range packed in a long by TextRangeFactory: start in the high 32 bits, end in the
 * low 32 bits.
 */
public final class TextRange {
    private TextRange() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
