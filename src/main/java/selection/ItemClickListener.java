/*
 * Taps and long taps arrive through separate methods, each with the clicked view, its position and
 * the item.
 */
package selection;

import android.view.View;

import model.ListItem;

/**
 * Receives clicks on the rows of a notes list, with the row's position and item.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position, ListItem item);

    void onItemLongClick(View view, int position, ListItem item);
}
