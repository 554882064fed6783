/*
 * Binds R.layout.activity_settings to typed fields: a FrameLayout container, a top
 * MaterialToolbar, and the CoordinatorLayout root, which is kept both as root and as
 * coordinatorLayout. Both inflate overloads end in bind. bind checks each required child and
 * throws NullPointerException naming the first id it cannot find, so a returned instance never
 * holds null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.weldatro.android.R;

/**
 * View binding for {@code R.layout.activity_settings}.
 */
public final class ActivitySettings {
    private final CoordinatorLayout root;
    @NonNull
    public final FrameLayout settingsContainer;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialToolbar topToolbar;

    /**
     * @param root CoordinatorLayout
     * @param settingsContainer FrameLayout
     * @param coordinatorLayout CoordinatorLayout
     * @param topToolbar MaterialToolbar
     */
    private ActivitySettings(
        @NonNull CoordinatorLayout root,
        @NonNull FrameLayout settingsContainer,
        @NonNull CoordinatorLayout coordinatorLayout,
        @NonNull MaterialToolbar topToolbar
    ) {
        this.root = root;
        this.settingsContainer = settingsContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.topToolbar = topToolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySettings inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params for the root and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettings inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the parent shape the root's layout params
        // while keeping the returned view the inflated root. addView then attaches it, and it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettings bind(@NonNull View rootView) {
        FrameLayout settingsContainer = ViewBindings.findChildViewById(rootView, R.id.activity_settings_container) ;
        if (settingsContainer == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.activity_settings_container);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // findChildViewById never searches the root itself, so the root is cast directly. A root
        // that is not a CoordinatorLayout throws ClassCastException.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        MaterialToolbar topToolbar = ViewBindings.findChildViewById(rootView, R.id.top_toolbar) ;
        if (topToolbar == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.top_toolbar);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // coordinatorLayout fills both the root argument and the coordinatorLayout field.
        return new ActivitySettings(coordinatorLayout, settingsContainer, coordinatorLayout, topToolbar );
    }
}
