/*
 * Checks the helpers that fill a CursorAnchorInfo.Builder: the visible line bounds for a viewport
 * over a four-line StaticLayout, and the editor and handwriting bounds. visibleLines wraps the
 * layout in TextLayout and adds the lines a viewport shows. It then builds with an identity matrix
 * and reads the line rectangles back.
 */
package app.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

import geometry.Bounds;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import text.TextLayout;

@RunWith(RobolectricTestRunner.class)
public class CursorAnchorHelpersTest {
    /**
     * The range 0..18 covers the whole string, and width 500 leaves each newline-separated line
     * unwrapped.
     */
    private final StaticLayout layout = StaticLayout.Builder.obtain("one\ntwo\nthree\nfour", 0, 18, new TextPaint(), 500).build();

    private List<RectF> visibleLines(Bounds viewport) {
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        CursorAnchorLinesHelper.addVisibleLines(builder, new TextLayout(layout), viewport);
        // An identity matrix leaves the line bounds exactly as the layout reports them.
        return builder.setMatrix(new Matrix()).build().getVisibleLineBounds();
    }

    @Test
    public void addsTheLinesTheViewportShows() {
        assertEquals(4, layout.getLineCount());
        assertTrue(layout.getLineTop(1) > 0);
        List<RectF> lines = visibleLines(new Bounds(0, layout.getLineTop(1), 500, layout.getLineTop(2) + 1));
        assertEquals(2, lines.size());
        assertEquals(new RectF(layout.getLineLeft(1), layout.getLineTop(1), layout.getLineRight(1), layout.getLineBottom(1)), lines.get(0));
        assertEquals(layout.getLineTop(2), lines.get(1).top, 0f);
    }

    @Test
    public void clampsToTheLastLineAndSkipsAnEmptyViewport() {
        // A bottom far past the text stops at the last line, index 3, instead of running off the
        // layout.
        List<RectF> lines = visibleLines(new Bounds(0, layout.getLineTop(3), 500, 10_000));
        assertEquals(1, lines.size());
        assertEquals(layout.getLineTop(3), lines.get(0).top, 0f);
        // Equal top and bottom give a zero-height viewport, which adds no lines.
        assertTrue(visibleLines(new Bounds(0, 10, 500, 10)).isEmpty());
    }

    @Test
    public void editorAndHandwritingBoundsAreTheBox() {
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        CursorAnchorInfoHelper.setEditorBounds(builder, new Bounds(1, 2, 30, 40));
        EditorBoundsInfo info = builder.build().getEditorBoundsInfo();
        // The one box is used for both the editor bounds and the handwriting bounds.
        assertEquals(new RectF(1, 2, 30, 40), info.getEditorBounds());
        assertEquals(new RectF(1, 2, 30, 40), info.getHandwritingBounds());
    }
}
