/*
 * Keeps everything in one SpannableStringBuilder. Android's Selection spans hold the cursor, and a
 * private marker object keys the composing span, so no outside code can find or remove that span.
 * The setters clamp their offsets; replace does not.
 */
package app.ime;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import text.TextRangeFactory;

/**
 * The editor's text with its selection and the input method's composing region. Both are spans on
 * the text, so they move with every edit.
 */
public final class TextFieldState {
    private static final Object COMPOSING = new Object();

    private final SpannableStringBuilder text;

    /** The cursor starts at the end of the text. */
    public TextFieldState(CharSequence initialText) {
        text = new SpannableStringBuilder(initialText);
        // For "abc" the cursor lands at offset 3.
        Selection.setSelection(text, text.length());
    }

    public Editable getText() {
        return text;
    }

    public long getSelection() {
        return TextRangeFactory.range(Selection.getSelectionStart(text), Selection.getSelectionEnd(text));
    }

    /** Offsets are clamped into the text. */
    public void setSelection(int start, int end) {
        Selection.setSelection(text, clamp(start), clamp(end));
    }

    /** The composing region, or the range (-1, -1) when there is none. */
    public long getComposition() {
        return TextRangeFactory.range(text.getSpanStart(COMPOSING), text.getSpanEnd(COMPOSING));
    }

    /** An empty range ends composing. */
    public void setComposition(int start, int end) {
        // On a five-character text, setComposition(8, 2) is first ordered to 2..8 and then clamped
        // to 2..5.
        int s = clamp(Math.min(start, end));
        int e = clamp(Math.max(start, end));
        // Removing before adding keeps at most one composing span on the text.
        text.removeSpan(COMPOSING);
        if (s < e) {
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the region, and
            // SPAN_COMPOSING flags it the way Android flags composing text.
            text.setSpan(COMPOSING, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | Spanned.SPAN_COMPOSING);
        }
    }

    /** Replaces start..end (in either order) with replacement and puts the cursor after it. */
    public void replace(int start, int end, CharSequence replacement) {
        int s = Math.min(start, end);
        // Offsets are not clamped here, so ones outside the text make SpannableStringBuilder throw
        // IndexOutOfBoundsException. For example, replace(4, 1, "X") on "hello" gives "hXo" with
        // the cursor at 2.
        text.replace(s, Math.max(start, end), replacement);
        Selection.setSelection(text, s + replacement.length());
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(offset, text.length()));
    }
}
