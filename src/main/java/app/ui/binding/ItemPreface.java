/*
 * Binds R.layout.item_preface, a FrameLayout root wrapping one RichText view. inflate builds the
 * tree with the given parent's layout params and hands the root to bind. bind finds the RichText
 * by id or throws NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.weldatro.android.ui.views.richtext.RichText;
import com.weldatro.android.R;

/**
 * View binding for {@code R.layout.item_preface}.
 */
public final class ItemPreface {
    private final FrameLayout root;
    /**
     * Never null in a built instance, since bind throws before the constructor when the lookup
     * fails.
     */
    public final RichText text;

    /**
     * @param root FrameLayout
     * @param text RichText
     */
    private ItemPreface(
        @NonNull FrameLayout root,
        @NonNull RichText text
    ) {
        this.root = root;
        this.text = text;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPreface inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot false keeps the returned view the FrameLayout root. addView attaches it
        // only when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_preface, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreface bind(@NonNull View rootView) {
        RichText text = ViewBindings.findChildViewById(rootView, R.id.item_preface_text);
        if (text == null) {
            String missingId =
              rootView.getResources().getResourceName(R.id.item_preface_text);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return new ItemPreface((FrameLayout) rootView, text );
    }
}
