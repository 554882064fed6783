/*
 * Triple i occupies indexes 3i, 3i+1 and 3i+2, so capacity 4 gives a 12-int array and
 * replaceRange(r, 2, ...) writes indexes 6 to 8.
 */
package app.ime;

import java.util.Arrays;

/**
 * Growable storage of (start, original length, new length) triples in a flat int array;
 * capacities count triples.
 */
final class RangeArrays {
    private RangeArrays() {
    }

    static int[] create(int capacity) {
        return new int[capacity * 3];
    }

    static int capacity(int[] ranges) {
        return ranges.length / 3;
    }

    static int[] resize(int[] ranges, int capacity) {
        // Arrays.copyOf pads a larger array with zero triples and cuts a smaller one, dropping the
        // triples past the new capacity.
        return Arrays.copyOf(ranges, capacity * 3);
    }

    static void replaceRange(int[] ranges, int index, int start, int oLen, int newLen) {
        ranges[index * 3] = start;
        ranges[index * 3 + 1] = oLen;
        ranges[index * 3 + 2] = newLen;
    }
}
