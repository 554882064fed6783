/*
 * Checks LruCache iteration order, binary search over a prefix of a primitive array, the ideal
 * array sizes and the exception each Preconditions helper throws.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

public class UtilTest {
    @Test
    public void lruCacheIteratesLeastRecentlyUsedFirst() {
        LruCache cache = new LruCache(4, 0.75f);
        cache.put("a", 1);
        cache.put("b", 2);
        cache.put("c", 3);
        cache.get("a");
        // After the get of a the order is b, c, a; putting b again moves it last (c, a, b), and
        // removing c leaves a, b.
        cache.put("b", 20);
        cache.remove("c");
        List<Object> keys = new ArrayList<>();
        for (Map.Entry<Object, Object> entry : cache.getEntries()) {
            keys.add(entry.getKey());
        }
        assertEquals(List.of("a", "b"), keys);
        assertEquals(20, cache.get("b"));
    }

    @Test
    public void binarySearchFindsOrGivesInsertionPoint() {
        int[] ints = {1, 3, 7, 9};
        assertEquals(2, PrimitiveArrays.binarySearchInts(ints, 4, 7));
        // 5 is absent and belongs between 3 and 7 at index 2, so the result is ~2, that is -3.
        assertEquals(~2, PrimitiveArrays.binarySearchInts(ints, 4, 5));
        // Only the first size elements are searched.
        assertEquals(~2, PrimitiveArrays.binarySearchInts(ints, 2, 9));
        long[] longs = {1L, 3L, 7L};
        assertEquals(0, PrimitiveArrays.binarySearchLongs(longs, 3, 1L));
        assertEquals(~3, PrimitiveArrays.binarySearchLongs(longs, 3, 8L));
    }

    @Test
    public void idealSizesRoundUpToPowerOfTwoLessTwelve() {
        // Byte counts round up to the least power of two minus 12: 21 bytes need 64 - 12 = 52;
        // three ints are 12 bytes, so 20 bytes or 5 ints; three longs are 24 bytes, so 52 bytes or
        // 6 longs.
        assertArrayEquals(new int[] {20, 52, 5, 2, 6},
                new int[] {PrimitiveArrays.idealByteArraySize(20), PrimitiveArrays.idealByteArraySize(21),
                        PrimitiveArrays.idealIntArraySize(3), PrimitiveArrays.idealLongArraySize(1),
                        PrimitiveArrays.idealLongArraySize(3)});
        // When no such size fits in an int, the request comes back unchanged.
        assertEquals(Integer.MAX_VALUE, PrimitiveArrays.idealByteArraySize(Integer.MAX_VALUE));
    }

    @Test
    public void preconditionsThrowTheNamedException() {
        assertEquals("bad", assertThrows(IllegalArgumentException.class,
                () -> Preconditions.throwIllegalArgument("bad")).getMessage());
        assertThrows(IllegalStateException.class, () -> Preconditions.throwIllegalState("s"));
        assertThrows(IndexOutOfBoundsException.class, () -> Preconditions.throwIndexOutOfBounds("i"));
        assertThrows(NoSuchElementException.class, () -> Preconditions.throwNoSuchElement("n"));
        // A null message gives NullPointerException rather than IllegalStateException.
        assertThrows(NullPointerException.class, () -> Preconditions.throwIllegalState(null));
    }
}
