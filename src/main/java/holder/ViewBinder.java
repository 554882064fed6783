/*
 * Fills an item_head row from a ListItem. The title is always set, and each optional text goes
 * through show, which hides the text and its icon when the value is null or empty. Companion.setUp
 * runs once per inflated row and hides views that bind never touches, so their state lasts across
 * rebinds.
 */
package holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.ItemHeadBinding;

import model.ItemData;
import model.ListItem;

/**
 * Shows a ListItem in an item_head row: its title, its content and times where it has them, and
 * its book name unless the list is a single book's.
 */
public final class ViewBinder {
    public static final Companion Companion = new Companion();
    private final boolean inBook;

    public ViewBinder(Context context, boolean inBook) {
        this.inBook = inBook;
    }

    /** Binds the whole row; payload is not used. */
    public void bind(ItemViewHolder holder, ListItem item, Object payload) {
        ItemHeadBinding binding = holder.getBinding();
        ItemData data = item.getData();
        binding.title.setText(data.getTitle());
        show(binding.content, null, data.getContent());
        // In a single book's list the book name is passed as null, which show treats as empty, so
        // both the book name text and its icon are hidden.
        show(binding.bookNameText, binding.bookNameIcon, inBook ? null : item.getBookName());
        show(binding.scheduledText, binding.scheduledIcon, item.getScheduledRangeString());
        show(binding.deadlineText, binding.deadlineIcon, item.getDeadlineRangeString());
        show(binding.closedText, binding.closedIcon, item.getClosedRangeString());
        show(binding.eventText, binding.eventIcon, item.getEventString());
    }

    private static void show(TextView text, View icon, String value) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so either one gives
        // GONE.
        int visibility = TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE;
        // Text and visibility are set on every call, also when hiding, so a recycled row never
        // keeps the previous item's values.
        text.setText(value);
        text.setVisibility(visibility);
        if (icon != null) {
            icon.setVisibility(visibility);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Once per inflated row: a flat list has no fold button, and shows the book name after the note. */
        public void setUp(Context context, ItemHeadBinding binding) {
            binding.foldButton.setVisibility(View.GONE);
            binding.bookNameBeforeNote.setVisibility(View.GONE);
        }
    }
}
