package ui.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.h_2;
import androidx.recyclerview.widget.q_2;

import app.ui.binding.ItemHeadBinding;

import selection.ItemClickListener;
import selection.SelectionHost;
import selection.SelectionTracker;

import model.ItemData;
import model.ListItem;

import holder.ItemViewHolder;
import holder.ViewBinder;

/**
 * List adapter diffed by DIFF_CALLBACK; the selection tracker and l both identify a row by its
 * data id.
 */
public final class ItemAdapter extends q_2<ListItem, ItemViewHolder> implements SelectionHost {

    private final Context context;
    private final ItemClickListener clickListener;
    private final SelectionTracker selection;
    private final ViewBinder viewBinder;
    private final ItemViewHolder.ViewHolderListener holderListener;

    public static final int SPAN_COUNT = 8;

    public ItemAdapter(Context context, ItemClickListener clickListener) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.clickListener = clickListener;
        selection = new SelectionTracker();
        viewBinder = new ViewBinder(context, false);
        holderListener = new ItemViewHolder.ViewHolderListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both listeners pass the listener K(position) for the clicked position along with
                // the view.
                clickListener.onItemClick(view, position, K(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {
                clickListener.onItemLongClick(view, position, K(position));
            }
        };
    }

    public static final class Companion {
        private Companion() {}
    }
    public static final Companion Companion = new Companion();

    @Override
    public ItemViewHolder B(ViewGroup parent, int viewType) {
        ItemHeadBinding binding = ItemHeadBinding.inflate(LayoutInflater.from(context), parent, false);
        ViewBinder.Companion.setUp(context, binding);
        return new ItemViewHolder(binding, holderListener);
    }

    @Override
    public void z(ItemViewHolder h, int position) {
        ItemViewHolder viewHolder = h;
        ListItem item = K(position);
        ItemData data = item.getData();

        viewBinder.bind(viewHolder, item, null);

        // The tracker gets the data id, the same value l returns for this position.
        d().bindView(viewHolder.O, data.getId());
    }

    public final void clearSelection() {
        // d().clear() and p() run only when at least one item is selected.
        if (d().getSelectedCount() > 0) {
            d().clear();
            p();
        }
    }

    @Override
    public SelectionTracker d() {
        return selection;
    }

    @Override
    public long l(int position) {
        // Must stay consistent with b, which matches items by this same data id.
        return K(position).getData().getId();
    }

    private static final String TAG = ItemAdapter.class.getName();

    private static final h_2.f_2<ListItem> DIFF_CALLBACK
            = new h_2.f_2<ListItem>() {
        @Override
        public boolean a(ListItem oldItem, ListItem newItem) {
            // Full equality, so ListItem.equals decides this result.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean b(ListItem oldItem, ListItem newItem) {
            // Only data ids are compared; items with equal ids match even if other fields differ.
            return oldItem.getData().getId() == newItem.getData().getId();
        }
    };
}
