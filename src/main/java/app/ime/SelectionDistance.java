/*
 * Picks which of two bounds is nearer a packed offset. A point inside a bounds scores zero;
 * otherwise only the four corners are measured, not the edges. The comparison returns the sign a
 * sort needs to put the nearer bounds first.
 */
package app.ime;

import bounds.BoundsHelper;

import geometry.Bounds;
import geometry.OffsetHelper;

/**
 * Compares how far an offset lies from two bounds.
 */
public abstract class SelectionDistance {
    // Zero inside the bounds, else the distance to the nearest corner
    private static final float distanceToHandle(long offset, Bounds bounds) {
        if(BoundsHelper.containsOffset(bounds, offset)) {
            return 0.0f;
        }

        // Starting at Float.MAX_VALUE lets the first corner always win. Because only corners
        // count, an offset beside a long edge scores its distance to the nearer end. Example:
        // bounds 0..100 by 0..10 and offset (50, 20) score about 51, not 10.
        float selectDist = Float.MAX_VALUE;
        float distToTopLeft = OffsetHelper.getDistance(OffsetHelper.minus(bounds.getTopLeft(), offset));
        if(distToTopLeft < selectDist) {
            selectDist = distToTopLeft;
        }

        float distToTopRight = OffsetHelper.getDistance(OffsetHelper.minus(bounds.getTopRight(), offset));
        if(distToTopRight < selectDist) {
            selectDist = distToTopRight;
        }

        float distToBtRight = OffsetHelper.getDistance(OffsetHelper.minus(bounds.getBottomRight(), offset));
        if(distToBtRight < selectDist) {
            selectDist = distToBtRight;

        }

        float distToBtLeft = OffsetHelper.getDistance(OffsetHelper.minus(bounds.getBottomLeft(), offset));
        if(distToBtLeft < selectDist) {
            selectDist = distToBtLeft;

        }

        return selectDist;
    }

    /**
     * Returns -1 when a is nearer, 1 when b is nearer and 0 on equal scores. For instance, an
     * offset inside both bounds gives 0.
     */
    public static final int compareDistance(long selectionOffset, Bounds a, Bounds b) {

        float distanceA = distanceToHandle(selectionOffset, a);
        float distanceB = distanceToHandle(selectionOffset, b);
        return distanceA == distanceB ? 0 : (distanceA < distanceB ? -1 : 1);
    }
}
