/*
 * Provides shared empty arrays, binary search over the first size entries of sorted int and long
 * arrays, and helpers that round a requested element count up to a capacity.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class PrimitiveArrays {
    public static final Object[] EMPTY_OBJECT_ARRAY;
    public static final int[] EMPTY_INT_ARRAY;
    public static final long[] EMPTY_LONG_ARRAY;


    /**
     * Searches indices 0..size-1, which must be sorted ascending, and returns a matching index or
     * ~insertionPoint. Example: [1,3,5] for 4 moves low to 2, then high to 1, and returns ~2 = -3.
     * The unsigned shift keeps mid correct even if low + high overflows. With duplicates, any
     * matching index may come back.
     */
    public static final int binarySearchInts(int[] array, int size, int value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    public static final int binarySearchLongs(long[] array, int size, long value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    public static final boolean equalsObjects(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns the smallest 2^shift − 12, for shift 4 through 31, that holds need bytes: 4, 20, 52,
     * 116 and so on. Example: need 30 gives 52. Only a need larger than every candidate is
     * returned unchanged.
     */
    public static final int idealByteArraySize(int need) {
        int shift = 4;
        while (true) {
            if (shift >= 32) {
                return need;
            }
            int size = (1 << shift) - 12;
            if (need <= size) {
                return size;
            }
            shift++;
        }
    }

    /**
     * Converts ints to bytes, rounds up, and divides back down. Example: need 10 becomes 40 bytes,
     * rounds to 52, and yields 13 ints.
     */
    public static final int idealIntArraySize(int need) {
        return idealByteArraySize(need * 4) / 4;
    }

    /**
     * Same rounding for longs. Example: need 10 becomes 80 bytes, rounds to 116, and yields 14
     * longs.
     */
    public static final int idealLongArraySize(int need) {
        return idealByteArraySize(need * 8) / 8;
    }

    static {
        // Being zero-length, these shared arrays can be handed out freely without any caller being
        // able to change their contents.
        EMPTY_INT_ARRAY = new int[0];
        EMPTY_LONG_ARRAY = new long[0];
        EMPTY_OBJECT_ARRAY = new Object[0];
    }
}
