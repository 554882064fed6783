/*
 * Unpacks a packed offset into x and y with OffsetHelper and tests them against the edges of the
 * Bounds. With left 0 and right 10, x 10 is outside.
 */
package bounds;

import geometry.Bounds;
import geometry.OffsetHelper;

public final class BoundsHelper {
    private BoundsHelper() {
    }

    /** Left and top edges are inside, right and bottom edges outside. */
    public static boolean containsOffset(Bounds bounds, long offset) {
        float x = OffsetHelper.getX(offset);
        float y = OffsetHelper.getY(offset);
        return x >= bounds.left && x < bounds.right && y >= bounds.top && y < bounds.bottom;
    }
}
