/*
 * Exercises ItemAdapter inside a real RecyclerView under Robolectric. `setUp` wires a listener
 * that logs each click as a string into `clicks`, submits two items and forces a layout pass so
 * both rows are bound. The tests then read each row's binding through its view holder to check
 * bound text and visibility, listener calls and selection marking. Whenever adapter state changes,
 * `layout()` must run again before reading rows.
 */
package ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemHeadBinding;

import com.weldatro.android.R;

import holder.ItemViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.ItemData;
import model.ListItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selection.ItemClickListener;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {
    private final List<String> clicks = new ArrayList<>();
    private ItemAdapter adapter;
    private RecyclerView list;

    /**
     * Builds a minimal item: ItemData carries the id, title and content, and ListItem carries the
     * scheduled string and the book name "Book"; every other field is null.
     */
    private static ListItem item(long id, String title, String content, String scheduled) {
        ItemData data = new ItemData(id, 0, null, title, null, null, null, content, 1, null, null, null, null, null);
        return new ListItem(data, null, scheduled, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, "Book");
    }

    @Before
    public void setUp() {
        // The theme wrapper lets inflated row layouts resolve the app theme's attributes.
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        adapter = new ItemAdapter(ctx, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ListItem item) {
                clicks.add("click " + position + " " + item.getData().getTitle());
            }

            @Override
            public void onItemLongClick(View view, int position, ListItem item) {
                clicks.add("long " + position + " " + item.getData().getTitle());
            }
        });
        list = new RecyclerView(ctx);
        // With no animator, a layout pass leaves only the final bound child views.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(ctx));
        list.setAdapter(adapter);
        // Row 7 has content and a scheduled date while row 9 has neither, so both the visible and
        // the gone branches are bound.
        adapter.submitList(Arrays.asList(item(7, "First", "Body", "<2026-12-15 Tue>"), item(9, "Second", null, null)));
        layout();
    }

    private void layout() {
        // An exact 480 by 800 size gives both rows room to be laid out; a position that is not
        // laid out has no view holder, and `row` would then fail on null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private ItemHeadBinding row(int position) {
        return ((ItemViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    @Test
    public void bindsEachRowOfTheSubmittedListUnderItsDataId() {
        // Two children confirm that both submitted items were bound.
        assertEquals(2, list.getChildCount());
        ItemHeadBinding first = row(0);
        assertEquals("First", first.title.getText().toString());
        assertEquals("Body", first.content.getText().toString());
        assertEquals(View.VISIBLE, first.content.getVisibility());
        assertEquals("<2026-12-15 Tue>", first.scheduledText.getText().toString());
        assertEquals(View.VISIBLE, first.scheduledIcon.getVisibility());
        assertEquals("Book", first.bookNameText.getText().toString());
        assertEquals(View.GONE, first.deadlineText.getVisibility());
        assertEquals(View.GONE, first.foldButton.getVisibility());
        ItemHeadBinding second = row(1);
        assertEquals("Second", second.title.getText().toString());
        assertEquals(View.GONE, second.content.getVisibility());
        assertEquals(View.GONE, second.scheduledText.getVisibility());
        // Item ids come from the data id (7, 9), not from the position (0, 1).
        assertEquals(7, adapter.getItemId(0));
        assertEquals(9, adapter.getItemId(1));
    }

    @Test
    public void clicksReachTheListenerWithTheItem() {
        row(1).getRoot().performClick();
        // `performLongClick` returns true only if a listener handled it.
        assertTrue(row(0).getRoot().performLongClick());
        assertEquals(Arrays.asList("click 1 Second", "long 0 First"), clicks);
    }

    @Test
    public void selectionMarksRowsUntilCleared() {
        // Selection is keyed by data id: 9 on, 7 on, then 7 off leaves one item selected, which is
        // row 1.
        adapter.getSelection().toggle(9);
        adapter.getSelection().toggle(7);
        adapter.getSelection().toggle(7);
        // Rows only show the new selection after a rebind, hence the notify followed by a layout
        // pass.
        adapter.notifyDataSetChanged();
        layout();
        assertEquals(1, adapter.getSelection().getSelectedCount());
        assertFalse(row(0).getRoot().isSelected());
        assertTrue(row(1).getRoot().isSelected());
        // No explicit notify follows, so `clearSelection` itself must trigger the rebind that
        // unmarks row 1.
        adapter.clearSelection();
        layout();
        assertEquals(0, adapter.getSelection().getSelectedCount());
        assertFalse(row(1).getRoot().isSelected());
    }
}
