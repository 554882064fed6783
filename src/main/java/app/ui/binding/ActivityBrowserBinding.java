/*
 * Wraps the activity_browser layout. The inflate methods build the view tree, and bind finds the
 * floating action button, the list and the toolbar beneath a given root and keeps them in public
 * final fields. bind checks the three views in a fixed order. If one is absent it throws a
 * NullPointerException naming that view, so a binding either holds all three or is never created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weldatro.android.R;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class ActivityBrowserBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ListView listView;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityBrowserBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton fab, @NonNull ListView listView,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not turned into layout params
     * and the view stays detached.
     */
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params suited to it.
        // Attaching is left false here and done by addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so when a lookup returns null and control falls
        // out of this block, the exception below names that view. For example, with the button
        // present and the list absent, id is R.id.list.
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
            if (fab != null) {
                id = R.id.list;
                ListView listView = ViewBindings.findChildViewById(rootView, R.id.list);
                if (listView != null) {
                    id = R.id.top_toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.top_toolbar);
                    if (toolbar != null) {
                        // The root is cast only after all three children are found. A root that is
                        // not a CoordinatorLayout throws ClassCastException rather than the
                        // missing-view error.
                        return new ActivityBrowserBinding((CoordinatorLayout) rootView, fab, listView, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
