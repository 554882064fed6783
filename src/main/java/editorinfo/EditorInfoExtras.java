package editorinfo;

import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.EditorInfoCompat;

/**
 * EditorInfo values beyond its fields, handed on to EditorInfoCompat.
 */
public final class EditorInfoExtras {
    private EditorInfoExtras() {
    }

    /** The editor's text around the initial selection, which must be set first. */
    public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
        EditorInfoCompat.setInitialSurroundingText(info, text);
    }

    /** The mime types of content the editor takes. */
    public static void setContentMimeTypes(EditorInfo info, String[] mimeTypes) {
        EditorInfoCompat.setContentMimeTypes(info, mimeTypes);
    }

    public static void setHandwritingEnabled(EditorInfo info, boolean enabled) {
        EditorInfoCompat.setStylusHandwritingEnabled(info, enabled);
    }
}
