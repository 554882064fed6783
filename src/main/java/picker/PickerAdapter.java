/*
 * Shows picker entries in a RecyclerView; ListAdapter diffs each submitted list on DIFF_CALLBACK
 * so only changed rows rebind. The button icon lives in the icon field, shared by every row and
 * outside the entries, so the diff cannot see a change to it and setIcon rebinds all rows instead.
 * Both kinds of click go to the one PickerListener with the row's entry.
 */
package picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemRefile;

import com.weldatro.android.R;

import model.Book;
import model.ItemData;

/**
 * Rows of a picker on the item_refile layout: an icon telling books from headlines, the entry's
 * name, and a button showing the icon set with setIcon. Tapping the row hands the entry to
 * onItemClick, tapping the button to onButtonClick.
 */
public final class PickerAdapter extends ListAdapter<PickerItem.PickerEntry, PickerAdapter.ViewHolder> {

    public interface PickerListener {
        void onItemClick(PickerItem.PickerEntry item);

        void onButtonClick(PickerItem.PickerEntry item);
    }

    private final Context context;
    private final PickerListener listener;
    /**
     * Drawable resource id for every row's button; it is 0 until setIcon is called.
     */
    private int icon;

    public PickerAdapter(Context context, PickerListener listener) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.listener = listener;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRefile.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PickerItem.PickerEntry item = getItem(position);
        holder.binding.refileName.setText(nameOf(item.getPayload()));
        // Any payload that is not a Book, the notebook header included, gets the bullet icon.
        holder.binding.refileIcon.setImageResource(item.getPayload() instanceof Book ? R.drawable.ic_book : R.drawable.ic_bullet);
        holder.binding.refileButton.setImageResource(icon);
        // Listeners are set on every bind so they capture this row's current entry, not the entry
        // a recycled view showed before.
        holder.binding.refilePayload.setOnClickListener(view -> listener.onItemClick(item));
        holder.binding.refileButton.setOnClickListener(view -> listener.onButtonClick(item));
    }

    /**
     * A book shows its title, or its name when it has none; a headline shows its title.
     */
    private static CharSequence nameOf(Object payload) {
        if (payload instanceof Book) {
            Book book = (Book) payload;
            return book.getTitle() != null ? book.getTitle() : book.getName();
        }
        if (payload instanceof ItemData) {
            return ((ItemData) payload).getTitle();
        }
        // Any other payload, such as the notebook header, shows an empty name.
        return "";
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRefile binding;

        ViewHolder(ItemRefile binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static final DiffUtil.ItemCallback<PickerItem.PickerEntry> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<PickerItem.PickerEntry>() {
        @Override
        public boolean areItemsTheSame(PickerItem.PickerEntry oldItem, PickerItem.PickerEntry newItem) {
            Object oldPayload = oldItem.getPayload();
            Object newPayload = newItem.getPayload();
            // Headlines match by id and books by name, so an edited entry keeps its row. Mixed or
            // other payloads match only when they are the same object, as the header singleton
            // always is.
            if (oldPayload instanceof ItemData && newPayload instanceof ItemData) {
                return ((ItemData) oldPayload).getId() == ((ItemData) newPayload).getId();
            }
            if (oldPayload instanceof Book && newPayload instanceof Book) {
                return ((Book) oldPayload).getName().equals(((Book) newPayload).getName());
            }
            return oldPayload == newPayload;
        }

        @Override
        public boolean areContentsTheSame(PickerItem.PickerEntry oldItem, PickerItem.PickerEntry newItem) {
            // PickerEntry.equals compares payloads, so a row rebinds whenever its payload's own
            // equals reports a change.
            return oldItem.equals(newItem);
        }
    };
}
