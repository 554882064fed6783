/*
 * Binds R.layout.item_settings_import, a ConstraintLayout root holding an image button, an icon, a
 * name text and a LinearLayout payload. inflate is offered only with a parent and an attach flag;
 * it inflates the layout, attaches it if asked, and passes the root to bind. bind resolves the
 * four children in field order and throws NullPointerException with the full resource name of the
 * first id it cannot find. It casts the root to ConstraintLayout only when it builds the instance.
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
 * View binding for {@code R.layout.item_settings_import}.
 */
public final class ItemSettingsImport {
    private final ConstraintLayout root;
    @NonNull
    public final ImageButton importButton;

    @NonNull
    public final ImageView importIcon;

    @NonNull
    public final TextView importName;

    @NonNull
    public final LinearLayout importPayload;

    /**
     * @param root ConstraintLayout
     * @param importButton ImageButton
     * @param importIcon ImageView
     * @param importName TextView
     * @param importPayload LinearLayout
     */
    private ItemSettingsImport(
        @NonNull ConstraintLayout root,
        @NonNull ImageButton importButton,
        @NonNull ImageView importIcon,
        @NonNull TextView importName,
        @NonNull LinearLayout importPayload
    ) {
        this.root = root;
        this.importButton = importButton;
        this.importIcon = importIcon;
        this.importName = importName;
        this.importPayload = importPayload;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSettingsImport inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only so the root gets matching layout params, and attachToRoot
        // false keeps the returned view the root itself. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_settings_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingsImport bind(@NonNull View rootView) {
        // findChildViewById never matches rootView itself and returns null when rootView is not a
        // ViewGroup, so such a root fails right here.
        ImageButton importButton = ViewBindings.findChildViewById(rootView, R.id.item_settings_import_button) ;
        if (importButton == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.item_settings_import_button);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        ImageView importIcon = ViewBindings.findChildViewById(rootView, R.id.item_settings_import_icon) ;
        if (importIcon == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.item_settings_import_icon);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // If the name view is absent while the button and icon exist, the message names the name
        // id, and the payload is never checked.
        TextView importName = ViewBindings.findChildViewById(rootView, R.id.item_settings_import_name) ;
        if (importName == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.item_settings_import_name);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        LinearLayout importPayload = ViewBindings.findChildViewById(rootView, R.id.item_settings_import_payload) ;
        if (importPayload == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.item_settings_import_payload);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // A ViewGroup root that is not a ConstraintLayout throws ClassCastException here, after
        // all four lookups pass.
        return new ItemSettingsImport((ConstraintLayout) rootView, importButton, importIcon, importName, importPayload);
    }
}
