/*
 * Forwards line queries to the wrapped Layout, which must already hold laid-out text.
 * lineForVerticalPosition truncates y before the lookup, so y = 12.9 is looked up as 12; line
 * indexes are passed through as given.
 */
package text;

import android.text.Layout;

/**
 * The lines of laid-out text, read from an Android Layout.
 */
public final class TextLayout {
    private final Layout layout;

    public TextLayout(Layout layout) {
        this.layout = layout;
    }

    public int lineCount() {
        return layout.getLineCount();
    }

    public int lineForVerticalPosition(float y) {
        return layout.getLineForVertical((int) y);
    }

    public float lineLeft(int line) {
        return layout.getLineLeft(line);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float lineRight(int line) {
        return layout.getLineRight(line);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }
}
