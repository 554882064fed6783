/*
 * Binds R.layout.item_settings_export, a ConstraintLayout root holding an image button, an icon, a
 * name text and a LinearLayout payload. Its single inflate overload takes a parent and an attach
 * flag, inflates the layout, optionally attaches it, and passes the root to bind. bind finds the
 * four children in order and stops at the first missing one with a NullPointerException carrying
 * that id's full resource name. It casts the root last, so a built instance never holds a null
 * field.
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
 * View binding for {@code R.layout.item_settings_export}.
 */
public final class ItemSettingsExport {
    private final ConstraintLayout root;
    @NonNull
    public final ImageButton exportButton;

    @NonNull
    public final ImageView exportIcon;

    @NonNull
    public final TextView exportName;

    @NonNull
    public final LinearLayout exportPayload;

    /**
     * @param root ConstraintLayout
     * @param exportButton ImageButton
     * @param exportIcon ImageView
     * @param exportName TextView
     * @param exportPayload LinearLayout
     */
    private ItemSettingsExport(
        @NonNull ConstraintLayout root,
        @NonNull ImageButton exportButton,
        @NonNull ImageView exportIcon,
        @NonNull TextView exportName,
        @NonNull LinearLayout exportPayload
    ) {
        this.root = root;
        this.exportButton = exportButton;
        this.exportIcon = exportIcon;
        this.exportName = exportName;
        this.exportPayload = exportPayload;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSettingsExport inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToRoot false, the parent only provides layout params, and bind receives the
        // inflated ConstraintLayout rather than the parent. When attachToParent is true, addView
        // attaches it and parent must be non-null.
        View root = inflater.inflate(R.layout.item_settings_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingsExport bind(@NonNull View rootView) {
        // Only rootView's children and their subtrees are searched, so the root's own id never
        // matches. A non-ViewGroup root returns null and fails at this first check.
        ImageButton exportButton = ViewBindings.findChildViewById(rootView, R.id.item_settings_export_button) ;
        if (exportButton == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.item_settings_export_button);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The order decides which error is reported: if both the icon and the name are absent, the
        // message names the icon id.
        ImageView exportIcon = ViewBindings.findChildViewById(rootView, R.id.item_settings_export_icon) ;
        if (exportIcon == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.item_settings_export_icon);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        TextView exportName = ViewBindings.findChildViewById(rootView, R.id.item_settings_export_name) ;
        if (exportName == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.item_settings_export_name);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        LinearLayout exportPayload = ViewBindings.findChildViewById(rootView, R.id.item_settings_export_payload) ;
        if (exportPayload == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.item_settings_export_payload);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // A ViewGroup root of another type throws ClassCastException here, once all four lookups
        // pass.
        return new ItemSettingsExport((ConstraintLayout) rootView, exportButton, exportIcon, exportName, exportPayload);
    }
}
