package app.ime;

import compose.text.util.ThrowUtilsKt;

import text.TextRange;
import text.TextRangeFactory;

/**
 * Records text changes as triples of (start, original length, new length) and maps
 * offsets between the original and the changed text.
 */
public final class TextDeltaTracker {
    /**
     * Flat array of (start, original length, new length) triples; size counts triples, not ints.
     */
    private int[] ranges = RangeArrays.create(10);
    private int size;

    /**
     * Maps an offset through all recorded changes, in either direction, and returns the
     * range it ends up covering.
     */
    private final long transformRange(int start, boolean forward) {
        int s = start;
        int e = start;
        int[] ranges = this.ranges;
        if (this.size >= 0) {
            if (!forward) {
                // Mapping back walks the changes newest first, undoing them in the reverse of
                // recording order.
                for (int n = this.size - 1; -1 < n; n--) {
                    int base = n * 3;
                    int rangeChangeStart = ranges[base];
                    int oLen = ranges[base + 1];
                    int result = ranges[base + 2];
                    long transformedStart = mapSegment(s, rangeChangeStart, oLen, result, forward);
                    long transformedEnd = mapSegment(e, rangeChangeStart, oLen, result, forward);
                    // When a change swallows the offset it becomes a range. The union of both ends
                    // keeps the result covering every position it could map to.
                    s = Math.min(TextRange.start(transformedStart), TextRange.start(transformedEnd));
                    e = Math.max(TextRange.end(transformedStart), TextRange.end(transformedEnd));
                }
            } else {
                // Mapping forward applies the changes in recording order.
                for (int index = 0; index < this.size; index++) {
                    int base = index * 3;
                    int rangeChangeStart = ranges[base];
                    int oLen = ranges[base + 1];
                    int result = ranges[base + 2];
                    long transformedStart = mapSegment(s, rangeChangeStart, oLen, result, forward);
                    long transformedEnd = mapSegment(e, rangeChangeStart, oLen, result, forward);
                    s = Math.min(TextRange.start(transformedStart), TextRange.start(transformedEnd));
                    e = Math.max(TextRange.end(transformedStart), TextRange.end(transformedEnd));
                }
            }
        }

        return TextRangeFactory.range(s, e);
    }

    /** Maps an offset through one change of oLen characters into result characters at rangeChangeStart; backwards the lengths swap. */
    private final long mapSegment(int start, int rangeChangeStart, int oLen, int result, boolean forward) {
        // Going backward, a change of oLen into result is treated as a change of result into oLen.
        int oLen2 = forward ? oLen : result;
        int result2 = forward ? result : oLen;
        // Offsets before the change are unaffected.
        if (start < rangeChangeStart) {
            return TextRangeFactory.collapsed(start);
        }

        if (start == rangeChangeStart) {
            // A pure insertion maps its start to the whole inserted text. For example, inserting 3
            // characters at 5 maps 5 to [5, 8).
            if (oLen2 == 0) {
                return TextRangeFactory.range(rangeChangeStart, rangeChangeStart + result2);
            }
            return TextRangeFactory.collapsed(rangeChangeStart);
        }
        // An offset inside the replaced text maps to the whole replacement, or to its start if the
        // text was deleted.
        if (start < rangeChangeStart + oLen2) {
            return result2 == 0 ? TextRangeFactory.collapsed(rangeChangeStart) : TextRangeFactory.range(rangeChangeStart, rangeChangeStart + result2);
        }
        // Offsets after the change shift by the length difference. For example, replacing 2
        // characters at 4 with 5 maps 10 to 13.
        return TextRangeFactory.collapsed((start - oLen2) + result2);
    }

    /** Maps an offset in the changed text back to the original text. */
    public final long mapToOriginal(int pos) {
        return transformRange(pos, false);
    }

    /** Maps an offset in the original text to the changed text. */
    public final long mapToTransformed(int pos) {
        return transformRange(pos, true);
    }

    /**
     * Records that the range between start and end was replaced by text of length newLen.
     * Replacements of fewer than two characters by text of the same length are not recorded.
     */
    public final void replaceRange(int start, int end, int newLen) {
        // newLen must be non-negative; start and end may be given in either order.
        if (newLen < 0) {
            ThrowUtilsKt.throwIllegalArgument("Expected newLen to be ≥ 0, was " + newLen);
        }
        int s = Math.min(start, end);
        int oLen = Math.max(start, end) - s;
        // For a same-length replacement of 0 or 1 characters, mapSegment maps every offset to
        // itself, so recording it would change nothing.
        if (oLen < 2 && oLen == newLen) {
            return;
        }
        int newSize = this.size + 1;
        // Grows to at least double the current capacity.
        if (newSize > RangeArrays.capacity(this.ranges)) {
            this.ranges = RangeArrays.resize(this.ranges, Math.max(newSize * 2, RangeArrays.capacity(this.ranges) * 2));
        }
        RangeArrays.replaceRange(this.ranges, this.size, s, oLen, newLen);
        this.size = newSize;
    }
}
