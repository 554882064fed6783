/*
 * Binds R.layout.dialog_certificates, whose root is a HorizontalScrollView holding one EditText.
 * inflate hands the inflated root to bind. bind finds the EditText by id, throws
 * NullPointerException naming the id if it is absent, and casts the root to HorizontalScrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.weldatro.android.R;

/**
 * View binding for {@code R.layout.dialog_certificates}.
 */
public final class DialogCertificates {
    private final HorizontalScrollView root;
    @NonNull
    public final EditText certificates;

    /**
     * @param root HorizontalScrollView
     * @param certificates EditText
     */
    private DialogCertificates(
        @NonNull HorizontalScrollView root,
        @NonNull EditText certificates
    ) {
        this.root = root;
        this.certificates = certificates;
    }

    @NonNull
    public HorizontalScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DialogCertificates inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCertificates inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent gives layout params only. addView attaches the root when asked and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_certificates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCertificates bind(@NonNull View rootView) {
        // The EditText may sit at any depth below the scroll view's child, since each child's
        // whole subtree is searched.
        EditText certificates = ViewBindings.findChildViewById(rootView, R.id.certificates) ;
        if (certificates == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.certificates);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return new DialogCertificates((HorizontalScrollView) rootView, certificates);
    }
}
