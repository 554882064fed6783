/*
 * Declares on an EditorInfo which stylus handwriting gestures the editor handles. Seven gesture
 * classes are supported, and four of them, select and delete plus their range forms, also offer
 * previews.
 */
package app.ime;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

final class HandwritingGesturesHelper {
    public static final HandwritingGesturesHelper INSTANCE;

    private HandwritingGesturesHelper() {
    }

    /**
     * Sets both lists on each call. Insert, join-or-split and remove-space gestures are supported
     * but get no preview.
     */
    public final void setHandwritingGestures(EditorInfo editorInfo) {
        editorInfo.setSupportedHandwritingGestures(CollectionsKt.listOf(SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class));
        editorInfo.setSupportedHandwritingGesturePreviews(SetsKt.setOf(SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class));
    }

    static {
        INSTANCE = new HandwritingGesturesHelper();
    }
}
