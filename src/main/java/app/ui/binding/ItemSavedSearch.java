/*
 * Binds R.layout.item_saved_search, a LinearLayout root with two text views for a name and a
 * query. The root is also exposed as payload, so root and payload are the same object. inflate
 * hands the inflated root to bind. bind casts the root first and then requires both text views,
 * throwing NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.weldatro.android.R;

/**
 * View binding for {@code R.layout.item_saved_search}.
 */
public final class ItemSavedSearch {
    private final LinearLayout root;
    @NonNull
    public final LinearLayout payload;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView query;

    /**
     * @param root LinearLayout
     * @param payload LinearLayout
     * @param name TextView
     * @param query TextView
     */
    private ItemSavedSearch(
        @NonNull LinearLayout root,
        @NonNull LinearLayout payload,
        @NonNull TextView name,
        @NonNull TextView query
    ) {
        this.root = root;
        this.payload = payload;
        this.name = name;
        this.query = query;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSavedSearch inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent supplies layout params only. addView attaches the root when asked and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_saved_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSavedSearch bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before the text views are checked.
        LinearLayout payload = (LinearLayout) rootView;
        TextView name = ViewBindings.findChildViewById(rootView, R.id.name) ;
        if (name == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.name);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        TextView query = ViewBindings.findChildViewById(rootView, R.id.query) ;
        if (query == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.query);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // payload fills both the root argument and the payload field.
        return new ItemSavedSearch(payload, payload, name, query);
    }
}
