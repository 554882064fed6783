/*
 * Tests SelectionDistance.compareDistance. It returns -1 when a point is nearer the first bounds,
 * 1 when it is nearer the second, and 0 when the two distances tie.
 */
package app.ime;

import static org.junit.Assert.assertEquals;

import geometry.Bounds;
import geometry.OffsetHelper;

import org.junit.Test;

public class SelectionDistanceTest {
    private final Bounds left = new Bounds(0, 0, 10, 10);
    private final Bounds right = new Bounds(20, 0, 30, 10);

    @Test
    public void nearerBoundsWinAndInsideIsZero() {
        assertEquals(-1, SelectionDistance.compareDistance(OffsetHelper.offset(5, 5), left, right));
        assertEquals(1, SelectionDistance.compareDistance(OffsetHelper.offset(25, 5), left, right));
        // x 15 lies 5 from left's edge at 10 and 5 from right's edge at 20, so the result is a
        // tie.
        assertEquals(0, SelectionDistance.compareDistance(OffsetHelper.offset(15, 5), left, right));
        // The point lies inside both bounds, so both distances are zero and they tie.
        assertEquals(0, SelectionDistance.compareDistance(OffsetHelper.offset(5, 5), left, new Bounds(4, 4, 6, 6)));
    }

    @Test
    public void distanceIsToTheNearestCorner() {
        // Below the left bounds' bottom-left corner by 1, and 11 from the right bounds' bottom-left:
        // a top corner alone would put it 11 from the left bounds and nearer the right.
        Bounds tall = new Bounds(0, 0, 10, 40);
        assertEquals(-1, SelectionDistance.compareDistance(OffsetHelper.offset(0, 41), tall, new Bounds(11, 30, 12, 41)));
        // The right edge is outside the bounds.
        assertEquals(1, SelectionDistance.compareDistance(OffsetHelper.offset(10, 5), tall, new Bounds(10, 5, 11, 6)));
    }
}
