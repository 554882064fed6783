/*
 * Immutable float rectangle that tests itself for emptiness and hands out each corner as one long,
 * combining the matching edge pair through OffsetHelper.offset.
 */
package geometry;

/**
 * A rectangle in floats; its corners are packed offsets (see OffsetHelper).
 */
public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean isEmpty() {
        // Zero or negative width or height counts as empty: left 10 and right 10 give true,
        // whatever top and bottom are.
        return left >= right || top >= bottom;
    }

    public float getVisibleTop() {
        // Returns top unchanged and getVisibleBottom returns bottom; nothing is clipped, so the
        // visible span equals the full rectangle.
        return top;
    }

    public float getVisibleBottom() {
        return bottom;
    }

    public long getTopLeft() {
        return OffsetHelper.offset(left, top);
    }

    public long getTopRight() {
        return OffsetHelper.offset(right, top);
    }

    public long getBottomRight() {
        return OffsetHelper.offset(right, bottom);
    }

    public long getBottomLeft() {
        return OffsetHelper.offset(left, bottom);
    }
}
