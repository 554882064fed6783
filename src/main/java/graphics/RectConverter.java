/*
 * Copies the four edges of a Bounds into a new android RectF on every call.
 */
package graphics;

import android.graphics.RectF;

import geometry.Bounds;

public final class RectConverter {
    private RectConverter() {
    }

    public static RectF toAndroidRect(Bounds bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
