/*
 * Holds the activity_logs layout's root along with its two text views and toolbar. bind finds them
 * after either inflate method has built or attached the tree. It looks them up in a fixed order
 * and throws a NullPointerException naming the first absent one, so callers never see a partly
 * filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.weldatro.android.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and it checks every
 * view before construction.
 */
public final class ActivityLogsBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView logs;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityLogsBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView info,
            @NonNull TextView logs, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.info = info;
        this.logs = logs;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRootView() {
        return rootView;
    }

    /**
     * Convenience form that inflates detached, with no parent to supply layout params.
     */
    @NonNull
    public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params from that
        // parent. addView then attaches it, so parent must not be null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup updates id first. If info and logs are found but the toolbar is not, control
        // leaves the block with id equal to R.id.top_toolbar, and that resource name goes into the
        // message.
        missingId: {
            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
            if (info != null) {
                id = R.id.logs;
                TextView logs = ViewBindings.findChildViewById(rootView, R.id.logs);
                if (logs != null) {
                    id = R.id.top_toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.top_toolbar);
                    if (toolbar != null) {
                        // The cast to CoordinatorLayout runs only after all three lookups succeed.
                        // A root of another type therefore fails with ClassCastException, not the
                        // missing-view message.
                        return new ActivityLogsBinding((CoordinatorLayout) rootView, info, logs, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
