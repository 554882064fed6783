/*
 * Reports to a CursorAnchorInfo builder the bounds of each text layout line that falls within the
 * viewport's visible vertical range.
 */
package app.ime;

import android.view.inputmethod.CursorAnchorInfo;

import geometry.Bounds;

import kotlin.ranges.RangesKt;

import text.TextLayout;

public final class CursorAnchorLinesHelper {
    public static final CursorAnchorLinesHelper INSTANCE = new CursorAnchorLinesHelper();

    private CursorAnchorLinesHelper() {
    }

    public static final CursorAnchorInfo.Builder addVisibleLines(CursorAnchorInfo.Builder builder, TextLayout textLayout, Bounds viewport) {
        if (!viewport.isEmpty()) {
            int lastLine = RangesKt.coerceAtLeast(textLayout.lineCount() - 1, 0);
            int line = RangesKt.coerceIn(textLayout.lineForVerticalPosition(viewport.getVisibleTop()), 0, lastLine);
            int lastVisibleLine = RangesKt.coerceIn(textLayout.lineForVerticalPosition(viewport.getVisibleBottom()), 0, lastLine);
            // If the bottom line resolves above the top line, no lines are added and the builder
            // comes back unchanged.
            if (line <= lastVisibleLine) {
                while (true) {
                    builder.addVisibleLineBounds(textLayout.lineLeft(line), textLayout.lineTop(line), textLayout.lineRight(line), textLayout.lineBottom(line));
                    if (line == lastVisibleLine) {
                        break;
                    }
                    line++;
                }
            }
        }
        return builder;
    }
}
