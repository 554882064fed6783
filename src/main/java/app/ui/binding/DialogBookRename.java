/*
 * Binds R.layout.dialog_book_rename, a LinearLayout root holding a TextInputEditText and a
 * TextInputLayout, which are looked up as separate views. inflate passes the inflated root to
 * bind. bind checks each id in turn, throws NullPointerException naming the first missing one, and
 * casts the root to LinearLayout when it builds the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldatro.android.R;

/**
 * View binding for {@code R.layout.dialog_book_rename}.
 */
public final class DialogBookRename {
    private final LinearLayout root;
    @NonNull
    public final TextInputEditText name;

    @NonNull
    public final TextInputLayout nameInputLayout;

    /**
     * @param root LinearLayout
     * @param name TextInputEditText
     * @param nameInputLayout TextInputLayout
     */
    private DialogBookRename(
        @NonNull LinearLayout root,
        @NonNull TextInputEditText name,
        @NonNull TextInputLayout nameInputLayout
    ) {
        this.root = root;
        this.name = name;
        this.nameInputLayout = nameInputLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogBookRename inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBookRename inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent shapes only the layout params, and the inflated root goes to bind. addView
        // attaches the root when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_book_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBookRename bind(@NonNull View rootView) {
        // The id must hold a TextInputEditText, because the unchecked generic result makes any
        // other view type throw ClassCastException on this assignment.
        TextInputEditText name = ViewBindings.findChildViewById(rootView, R.id.name) ;
        if (name == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.name);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, R.id.name_input_layout) ;
        if (nameInputLayout == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.name_input_layout);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The root cast comes only after both lookups have passed.
        return new DialogBookRename((LinearLayout) rootView, name, nameInputLayout);
    }
}
