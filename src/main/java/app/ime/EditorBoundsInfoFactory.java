/*
 * Supplies empty EditorBoundsInfo builders for the cursor anchor helpers to fill.
 */
package app.ime;

import android.view.inputmethod.EditorBoundsInfo;

public abstract class EditorBoundsInfoFactory {
    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }

}
