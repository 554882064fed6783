/*
 * Binds the fragment_saved_searches layout, whose root is a CoordinatorLayout, to fields for its
 * action button, view flipper, recycler view, progress indicator and toolbar. Only the
 * three-argument inflate exists here, so callers always state a parent and whether to attach. Both
 * paths end in bind, which finds the five views in order and throws a NullPointerException naming
 * the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.weldatro.android.R;

/**
 * Instances come only from bind, so the five view fields and the root are all non-null.
 */
public final class FragmentSavedSearchesBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ViewFlipper flipper;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by R.id.sync_toolbar_progress rather than by an ID with this layout's
     * fragment_saved_searches prefix, so that ID must be present beneath this layout's root or
     * binding fails.
     */
    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentSavedSearchesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton fab, @NonNull ViewFlipper flipper,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearProgressIndicator progressIndicator, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.flipper = flipper;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root matching layout params. attachToParent
        // true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_saved_searches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSavedSearchesBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a null result leaves the missing view's ID for
        // the message. With the button, flipper and recycler view present but no progress
        // indicator, the message names R.id.sync_toolbar_progress.
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
            if (fab != null) {
                id = R.id.fragment_saved_searches_flipper;
                ViewFlipper flipper = ViewBindings.findChildViewById(rootView, R.id.fragment_saved_searches_flipper);
                if (flipper != null) {
                    id = R.id.fragment_saved_searches_recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.fragment_saved_searches_recycler_view);
                    if (recyclerView != null) {
                        id = R.id.sync_toolbar_progress;
                        LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, R.id.sync_toolbar_progress);
                        if (progressIndicator != null) {
                            id = R.id.top_toolbar;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.top_toolbar);
                            if (toolbar != null) {
                                // The cast to CoordinatorLayout happens only after all five views
                                // are found, so a wrong root type surfaces as ClassCastException,
                                // not as a missing view.
                                return new FragmentSavedSearchesBinding((CoordinatorLayout) rootView, fab, flipper, recyclerView, progressIndicator, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the recorded ID into its full resource name for the exception
        // text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
