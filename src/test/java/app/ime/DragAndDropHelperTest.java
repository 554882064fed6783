/*
 * Tests DragAndDropHelper.dragAndDropTarget as a View drag listener: which drags it accepts by
 * mime type, and the order in which its callbacks fire. viewWithTarget sets a fresh view as the
 * content of a started Robolectric activity, and every callback appends to the shared calls list.
 * dispatch builds DragEvents that carry the clip's description, and it adds the clip data itself
 * only on a drop.
 */
package app.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.PointF;
import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipMetadata;

import content.MimeTypeFilter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class DragAndDropHelperTest {
    private final ClipData text = ClipData.newPlainText("note", "hello");
    /**
     * A clip whose only type is image/png, used to test refusals.
     */
    private final ClipData image = new ClipData("picture", new String[]{"image/png"}, new ClipData.Item("x"));
    private final List<Object> calls = new ArrayList<>();

    private Function1 record(String name) {
        // Records the callback name with the point for a location, or "session" for any other
        // argument.
        return value -> calls.add(name + ":" + (value instanceof PointF ? value.toString() : "session"));
    }

    private View viewWithTarget(MimeTypeFilter... filters) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        // Supplies the filters and a drop performer that records the clip data and its
        // description, then reports the drop as handled.
        view.setOnDragListener(DragAndDropHelper.dragAndDropTarget(() -> List.of(filters), (clip, metadata) -> {
            calls.add(((ClipEntry) clip).getClipData());
            calls.add(((ClipMetadata) metadata).getClipDescription());
            return true;
        }, record("started"), record("entered"), record("exited"), record("moved"), null, record("ended"), record("dropped")));
        return view;
    }

    private static boolean dispatch(View view, int action, float x, float y, ClipData clip) {
        ClipDescription description = clip == null ? null : clip.getDescription();
        // Only ACTION_DROP carries the ClipData; every other action passes null here.
        ClipData data = action == DragEvent.ACTION_DROP ? clip : null;
        return view.dispatchDragEvent(DragEvent.obtain(action, x, y, 0, 0, 0, null, description, data, null, null, false));
    }

    @Test
    public void acceptsAnyTypeOrAListedOneAndRefusesOthers() {
        // The any filter accepts even an image drag.
        assertTrue(dispatch(viewWithTarget(MimeTypeFilter.Companion.any()), DragEvent.ACTION_DRAG_STARTED, 0, 0, image));
        View textOnly = viewWithTarget(new MimeTypeFilter("image/jpeg"), new MimeTypeFilter("text/plain"));
        assertTrue(dispatch(textOnly, DragEvent.ACTION_DRAG_STARTED, 0, 0, text));
        // A type that neither filter matches, or a drag with no description at all, is refused.
        assertFalse(dispatch(textOnly, DragEvent.ACTION_DRAG_STARTED, 0, 0, image));
        assertFalse(dispatch(textOnly, DragEvent.ACTION_DRAG_STARTED, 0, 0, null));
        // With no filters, nothing is accepted.
        assertFalse(dispatch(viewWithTarget(), DragEvent.ACTION_DRAG_STARTED, 0, 0, text));
        // An accepted start records no callback; the second test shows the started callback
        // running at drop time instead.
        assertTrue(calls.isEmpty());
    }

    @Test
    public void dropHandsTheClipToThePerformer() {
        View view = viewWithTarget(new MimeTypeFilter("text/*"));
        assertTrue(dispatch(view, DragEvent.ACTION_DRAG_STARTED, 0, 0, text));
        // The view's root sends ENTERED when the first location makes the view the drag focus.
        dispatch(view, DragEvent.ACTION_DRAG_LOCATION, 3, 4, text);
        assertTrue(dispatch(view, DragEvent.ACTION_DROP, 3, 4, text));
        dispatch(view, DragEvent.ACTION_DRAG_ENDED, 0, 0, null);
        // Expected order: entered and moved from the location event. Then at the drop: started,
        // the performer's clip and description, and dropped. Ended comes last.
        assertEquals(List.of("entered:session", "moved:" + new PointF(3, 4), "started:session", text,
                text.getDescription(), "dropped:session", "ended:session"), calls);
        // The performer receives the very ClipData that was dispatched.
        assertSame(text, calls.get(3));
    }
}
