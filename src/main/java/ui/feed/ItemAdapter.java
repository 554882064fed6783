package ui.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.ItemHeadBinding;

import selection.ItemClickListener;
import selection.SelectionHost;
import selection.SelectionTracker;

import model.ItemData;
import model.ListItem;

import holder.ItemViewHolder;
import holder.ViewBinder;

/**
 * List adapter diffed by DIFF_CALLBACK; the selection tracker and getItemId both identify a row by its
 * data id.
 */
public final class ItemAdapter extends ListAdapter<ListItem, ItemViewHolder> implements SelectionHost {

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
                // Both listeners pass the listener getItem(position) for the clicked position along with
                // the view.
                clickListener.onItemClick(view, position, getItem(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {
                clickListener.onItemLongClick(view, position, getItem(position));
            }
        };
    }

    public static final class Companion {
        private Companion() {}
    }
    public static final Companion Companion = new Companion();

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHeadBinding binding = ItemHeadBinding.inflate(LayoutInflater.from(context), parent, false);
        ViewBinder.Companion.setUp(context, binding);
        return new ItemViewHolder(binding, holderListener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        ListItem item = getItem(position);
        ItemData data = item.getData();

        viewBinder.bind(viewHolder, item, null);

        // The tracker gets the data id, the same value getItemId returns for this position.
        getSelection().bindView(viewHolder.itemView, data.getId());
    }

    public final void clearSelection() {
        // getSelection().clear() and notifyDataSetChanged() run only when at least one item is selected.
        if (getSelection().getSelectedCount() > 0) {
            getSelection().clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public SelectionTracker getSelection() {
        return selection;
    }

    @Override
    public long getItemId(int position) {
        // Must stay consistent with areItemsTheSame, which matches items by this same data id.
        return getItem(position).getData().getId();
    }

    private static final String TAG = ItemAdapter.class.getName();

    private static final DiffUtil.ItemCallback<ListItem> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<ListItem>() {
        @Override
        public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
            // Full equality, so ListItem.equals decides this result.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
            // Only data ids are compared; items with equal ids match even if other fields differ.
            return oldItem.getData().getId() == newItem.getData().getId();
        }
    };
}
