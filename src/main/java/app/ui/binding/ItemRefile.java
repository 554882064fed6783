/*
 * Binds R.layout.item_refile, a ConstraintLayout root holding an image button, an icon, a name
 * text and a LinearLayout payload. The one inflate overload requires callers to pass the parent
 * and whether to attach, then hands the inflated root to bind. bind looks up the four children in
 * field order and throws NullPointerException naming the first missing id. It casts the root to
 * ConstraintLayout only when building the instance, so every public field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.weldatro.android.R;

/**
 * View binding for {@code R.layout.item_refile}.
 */
public final class ItemRefile {
    private final ConstraintLayout root;
    @NonNull
    public final ImageButton refileButton;

    @NonNull
    public final ImageView refileIcon;

    @NonNull
    public final TextView refileName;

    @NonNull
    public final LinearLayout refilePayload;

    /**
     * @param root ConstraintLayout
     * @param refileButton ImageButton
     * @param refileIcon ImageView
     * @param refileName TextView
     * @param refilePayload LinearLayout
     */
    private ItemRefile(
        @NonNull ConstraintLayout root,
        @NonNull ImageButton refileButton,
        @NonNull ImageView refileIcon,
        @NonNull TextView refileName,
        @NonNull LinearLayout refilePayload
    ) {
        this.root = root;
        this.refileButton = refileButton;
        this.refileIcon = refileIcon;
        this.refileName = refileName;
        this.refilePayload = refilePayload;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRefile inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToRoot false, the parent supplies layout params for the root, and the
        // returned view stays the root, not the parent. addView attaches it only when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_refile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefile bind(@NonNull View rootView) {
        // Each lookup searches the subtrees under rootView's children. A root that is not a
        // ViewGroup returns null here and throws on this first check.
        ImageButton refileButton = ViewBindings.findChildViewById(rootView, R.id.item_refile_button) ;
        if (refileButton == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.item_refile_button);
            // The message uses the full package:id/name resource name of the missing id.
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        ImageView refileIcon = ViewBindings.findChildViewById(rootView, R.id.item_refile_icon) ;
        if (refileIcon == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.item_refile_icon);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        TextView refileName = ViewBindings.findChildViewById(rootView, R.id.item_refile_name) ;
        if (refileName == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.item_refile_name);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        LinearLayout refilePayload = ViewBindings.findChildViewById(rootView, R.id.item_refile_payload) ;
        if (refilePayload == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.item_refile_payload);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // A ViewGroup root of another type throws ClassCastException here, after all four lookups
        // pass.
        return new ItemRefile((ConstraintLayout) rootView, refileButton, refileIcon, refileName, refilePayload);
    }
}
