/*
 * Registers both click handlers once, in the constructor. Each handler reads
 * getBindingAdapterPosition when the click happens, so a row that has moved reports its current
 * position.
 */
package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemHeadBinding;

/**
 * A row of item_head; hands its clicks and long clicks on with its position.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    private final ItemHeadBinding binding;

    public interface ViewHolderListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public ItemViewHolder(ItemHeadBinding binding, ViewHolderListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        // The position can be RecyclerView.NO_POSITION when the row is no longer bound to an item,
        // and it is passed on unchecked.
        itemView.setOnClickListener(v -> listener.onItemClick(v, getBindingAdapterPosition()));
        itemView.setOnLongClickListener(v -> {
            listener.onItemLongClick(v, getBindingAdapterPosition());
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    public ItemHeadBinding getBinding() {
        return binding;
    }
}
