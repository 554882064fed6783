/*
 * Adds editor bounds to a CursorAnchorInfo builder, giving one local bounding box as both the
 * editor bounds and the handwriting bounds.
 */
package app.ime;

import android.view.inputmethod.CursorAnchorInfo;

import geometry.Bounds;

import graphics.RectConverter;

public final class CursorAnchorInfoHelper {
    public static final CursorAnchorInfoHelper INSTANCE = new CursorAnchorInfoHelper();

    private CursorAnchorInfoHelper() {
    }

    /**
     * Converts the box to an Android rect once for each setter and returns the builder that the
     * platform call hands back, so calls can be chained.
     */
    public static final CursorAnchorInfo.Builder setEditorBounds(CursorAnchorInfo.Builder builder, Bounds localBoundingBox) {
        return builder.setEditorBoundsInfo(EditorBoundsInfoFactory.newBuilder().setEditorBounds(RectConverter.toAndroidRect(localBoundingBox)).setHandwritingBounds(RectConverter.toAndroidRect(localBoundingBox)).build());
    }
}
