/*
 * Exposes the views of R.layout.activity_ssh_keygen as typed fields under a CoordinatorLayout
 * root. They are a generate button, a require-authentication checkbox, a
 * MaterialButtonToggleGroup, three key type buttons and an explanation text. inflate builds the
 * tree and passes its root to bind. bind looks up the seven children in a fixed order, throws a
 * NullPointerException that names the first missing id, and casts the root only at the end when it
 * builds the instance. The root is stored twice, as root and as coordinatorLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.weldatro.android.R;

/**
 * View binding for {@code R.layout.activity_ssh_keygen}.
 */
public final class ActivitySshKeygen {
    /**
     * The same object as coordinatorLayout, since bind casts rootView for both arguments.
     */
    private final CoordinatorLayout root;
    @NonNull
    public final MaterialButton generate;

    @NonNull
    public final MaterialCheckBox requireAuthentication;

    @NonNull
    public final MaterialButton keyTypeEcdsa;

    @NonNull
    public final MaterialButton keyTypeEd25519;

    @NonNull
    public final AppCompatTextView keyTypeExplanation;

    @NonNull
    public final MaterialButtonToggleGroup keyTypeGroup;

    @NonNull
    public final MaterialButton keyTypeRsa;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * @param root CoordinatorLayout
     * @param generate MaterialButton
     * @param requireAuthentication MaterialCheckBox
     * @param keyTypeEcdsa MaterialButton
     * @param keyTypeEd25519 MaterialButton
     * @param keyTypeExplanation AppCompatTextView
     * @param keyTypeGroup MaterialButtonToggleGroup
     * @param keyTypeRsa MaterialButton
     * @param coordinatorLayout CoordinatorLayout
     */
    private ActivitySshKeygen(
        @NonNull CoordinatorLayout root,
        @NonNull MaterialButton generate,
        @NonNull MaterialCheckBox requireAuthentication,
        @NonNull MaterialButton keyTypeEcdsa,
        @NonNull MaterialButton keyTypeEd25519,
        @NonNull AppCompatTextView keyTypeExplanation,
        @NonNull MaterialButtonToggleGroup keyTypeGroup,
        @NonNull MaterialButton keyTypeRsa,
        @NonNull CoordinatorLayout coordinatorLayout
    ) {
        this.root = root;
        this.generate = generate;
        this.requireAuthentication = requireAuthentication;
        this.keyTypeEcdsa = keyTypeEcdsa;
        this.keyTypeEd25519 = keyTypeEd25519;
        this.keyTypeExplanation = keyTypeExplanation;
        this.keyTypeGroup = keyTypeGroup;
        this.keyTypeRsa = keyTypeRsa;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Returns the CoordinatorLayout that bind received, the top of the inflated tree.
     */
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySshKeygen inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes give no layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySshKeygen inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent, if given, only shapes the root's layout params here. Attaching is left to
        // addView so that bind gets the inflated root and not the parent. Passing attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_ssh_keygen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySshKeygen bind(@NonNull View rootView) {
        // findChildViewById calls findViewById on each child of rootView, which searches that
        // child's whole subtree, so deeper views such as a button inside the toggle group are
        // found too. A rootView that is not a ViewGroup yields null.
        MaterialButton generate = ViewBindings.findChildViewById(rootView, R.id.generate) ;
        if (generate == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.generate);
            // The message carries the full package:id/name resource name, so a layout without this
            // view reports the generate id in the error.
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        MaterialCheckBox requireAuthentication = ViewBindings.findChildViewById(rootView, R.id.key_require_authentication) ;
        if (requireAuthentication == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.key_require_authentication);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        MaterialButton keyTypeEcdsa = ViewBindings.findChildViewById(rootView, R.id.key_type_ecdsa) ;
        if (keyTypeEcdsa == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.key_type_ecdsa);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        MaterialButton keyTypeEd25519 = ViewBindings.findChildViewById(rootView, R.id.key_type_ed25519) ;
        if (keyTypeEd25519 == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.key_type_ed25519);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The lookup needs an AppCompatTextView. A plain TextView under this id throws
        // ClassCastException.
        AppCompatTextView keyTypeExplanation = ViewBindings.findChildViewById(rootView, R.id.key_type_explanation) ;
        if (keyTypeExplanation == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.key_type_explanation);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The group and the key type buttons are bound as separate fields. Each lookup is
        // independent and succeeds wherever its id sits under the root.
        MaterialButtonToggleGroup keyTypeGroup = ViewBindings.findChildViewById(rootView, R.id.key_type_group) ;
        if (keyTypeGroup == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.key_type_group);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        MaterialButton keyTypeRsa = ViewBindings.findChildViewById(rootView, R.id.key_type_rsa) ;
        if (keyTypeRsa == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.key_type_rsa);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // Both casts run after all seven lookups, so a ViewGroup root that is not a
        // CoordinatorLayout throws ClassCastException only once every child id has been found.
        return new ActivitySshKeygen((CoordinatorLayout) rootView, generate, requireAuthentication, keyTypeEcdsa, keyTypeEd25519, keyTypeExplanation, keyTypeGroup, keyTypeRsa, (CoordinatorLayout) rootView);
    }
}
