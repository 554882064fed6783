/*
 * Checks that TextDeltaTracker maps offsets both ways across recorded replacements: offsets inside
 * changed text map to the changed span or collapse to its start, and later offsets shift by the
 * change in length.
 */
package app.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import text.TextRangeFactory;

public class TextDeltaTrackerTest {

    @Test
    public void insertionMapsBothWays() {
        TextDeltaTracker tracker = new TextDeltaTracker();
        // Replacing the empty span 5..5 with 3 characters is an insertion, so offset 10 moves to
        // 13.
        tracker.replaceRange(5, 5, 3);
        assertEquals(TextRangeFactory.range(5, 8), tracker.mapToTransformed(5));
        assertEquals(TextRangeFactory.collapsed(4), tracker.mapToTransformed(4));
        assertEquals(TextRangeFactory.collapsed(13), tracker.mapToTransformed(10));
        assertEquals(TextRangeFactory.collapsed(10), tracker.mapToOriginal(13));
        // Offset 6 lies inside the inserted text, so it collapses to the insertion point 5.
        assertEquals(TextRangeFactory.collapsed(5), tracker.mapToOriginal(6));
    }

    @Test
    public void deletionInEitherOrderMapsBothWays() {
        // Both orders of the ends remove the same span 2..6.
        for (int[] range : new int[][]{{2, 6}, {6, 2}}) {
            TextDeltaTracker tracker = new TextDeltaTracker();
            tracker.replaceRange(range[0], range[1], 0);
            assertEquals(TextRangeFactory.collapsed(2), tracker.mapToTransformed(4));
            assertEquals(TextRangeFactory.collapsed(6), tracker.mapToTransformed(10));
            assertEquals(TextRangeFactory.range(2, 6), tracker.mapToOriginal(2));
            assertEquals(TextRangeFactory.collapsed(10), tracker.mapToOriginal(6));
        }
    }

    @Test
    public void replacementsComposeAndGrowPastTenChanges() {
        TextDeltaTracker tracker = new TextDeltaTracker();
        // Two characters become five, a net gain of three, so 10 maps to 13.
        tracker.replaceRange(4, 6, 5);
        assertEquals(TextRangeFactory.range(4, 9), tracker.mapToTransformed(5));
        assertEquals(TextRangeFactory.collapsed(13), tracker.mapToTransformed(10));
        for (int i = 0; i < 10; i++) {
            tracker.replaceRange(0, 0, 1);
        }
        // Ten one-character insertions at 0 add 10 to that shift, so 10 maps to 23.
        assertEquals(TextRangeFactory.collapsed(23), tracker.mapToTransformed(10));
        assertEquals(TextRangeFactory.collapsed(10), tracker.mapToOriginal(23));
    }

    @Test
    public void negativeLengthThrows() {
        TextDeltaTracker tracker = new TextDeltaTracker();
        assertThrows(IllegalArgumentException.class, () -> tracker.replaceRange(0, 1, -1));
    }
}
