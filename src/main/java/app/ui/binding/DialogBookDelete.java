/*
 * Binds R.layout.dialog_book_delete, a LinearLayout holding a checkbox and a text view. Each
 * inflate overload builds the tree and hands its root to bind. bind requires both children, throws
 * NullPointerException with the resource name of the missing id, and casts the root to
 * LinearLayout last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.weldatro.android.R;

/**
 * View binding for {@code R.layout.dialog_book_delete}.
 */
public final class DialogBookDelete {
    private final LinearLayout root;
    @NonNull
    public final CheckBox deleteLinkedCheckbox;

    @NonNull
    public final TextView deleteLinkedUrl;

    /**
     * @param root LinearLayout
     * @param deleteLinkedCheckbox CheckBox
     * @param deleteLinkedUrl TextView
     */
    private DialogBookDelete(
        @NonNull LinearLayout root,
        @NonNull CheckBox deleteLinkedCheckbox,
        @NonNull TextView deleteLinkedUrl
    ) {
        this.root = root;
        this.deleteLinkedCheckbox = deleteLinkedCheckbox;
        this.deleteLinkedUrl = deleteLinkedUrl;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogBookDelete inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBookDelete inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so that the inflated root, not the parent, reaches bind. The
        // parent only supplies layout params, and addView attaches the root when asked, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_book_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBookDelete bind(@NonNull View rootView) {
        // Only the descendants of rootView are searched, never rootView itself.
        CheckBox deleteLinkedCheckbox = ViewBindings.findChildViewById(rootView, R.id.delete_linked_checkbox) ;
        if (deleteLinkedCheckbox == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.delete_linked_checkbox);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        TextView deleteLinkedUrl = ViewBindings.findChildViewById(rootView, R.id.delete_linked_url) ;
        if (deleteLinkedUrl == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.delete_linked_url);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // A ViewGroup root that is not a LinearLayout throws ClassCastException here, after both
        // lookups succeed.
        return new DialogBookDelete((LinearLayout) rootView, deleteLinkedCheckbox, deleteLinkedUrl);
    }
}
