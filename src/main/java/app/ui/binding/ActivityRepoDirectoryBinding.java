/*
 * Binds the activity_repo_directory layout. inflate builds or attaches the tree, and bind resolves
 * seven child views beneath a CoordinatorLayout root and stores them with that root. The lookups
 * run in a fixed order, each guarded by the one before, and the first view not found ends the
 * chain with a NullPointerException naming its ID. The root is exposed twice, through
 * getRootView() and through the public container field, and both point at the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldatro.android.R;

public final class ActivityRepoDirectoryBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView: bind passes the cast root for both constructor arguments, so code
     * can reach the root through this field without calling getRootView().
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final TextInputEditText repoDirectory;

    @NonNull
    public final Button browseButton;

    @NonNull
    public final LinearLayout repoDirectoryContainer;

    @NonNull
    public final ImageView repoDirectoryIcon;

    @NonNull
    public final TextInputLayout repoDirectoryInputLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Parameter order differs from the field declaration order. bind, the only caller in this
     * class, passes arguments in this order, so any change here must be matched there.
     */
    private ActivityRepoDirectoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextInputEditText repoDirectory, @NonNull Button browseButton,
            @NonNull LinearLayout repoDirectoryContainer, @NonNull ImageView repoDirectoryIcon,
            @NonNull TextInputLayout repoDirectoryInputLayout, @NonNull FloatingActionButton fab,
            @NonNull CoordinatorLayout container, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.repoDirectory = repoDirectory;
        this.browseButton = browseButton;
        this.repoDirectoryContainer = repoDirectoryContainer;
        this.repoDirectoryIcon = repoDirectoryIcon;
        this.repoDirectoryInputLayout = repoDirectoryInputLayout;
        this.fab = fab;
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ActivityRepoDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepoDirectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout params. Attaching is done by
        // addView below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_repo_directory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepoDirectoryBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view currently being looked up, and a null result skips the rest of the
        // block, so the exception reports that view. For instance, if the text field, button and
        // container are present but the icon is not, id is R.id.activity_repo_directory_icon when
        // control reaches the throw.
        missingId: {
            id = R.id.activity_repo_directory;
            TextInputEditText repoDirectory = ViewBindings.findChildViewById(rootView, R.id.activity_repo_directory);
            if (repoDirectory != null) {
                id = R.id.activity_repo_directory_browse_button;
                Button browseButton = ViewBindings.findChildViewById(rootView, R.id.activity_repo_directory_browse_button);
                if (browseButton != null) {
                    id = R.id.activity_repo_directory_container;
                    LinearLayout repoDirectoryContainer = ViewBindings.findChildViewById(rootView, R.id.activity_repo_directory_container);
                    if (repoDirectoryContainer != null) {
                        id = R.id.activity_repo_directory_icon;
                        ImageView repoDirectoryIcon = ViewBindings.findChildViewById(rootView, R.id.activity_repo_directory_icon);
                        if (repoDirectoryIcon != null) {
                            id = R.id.activity_repo_directory_input_layout;
                            TextInputLayout repoDirectoryInputLayout = ViewBindings.findChildViewById(rootView, R.id.activity_repo_directory_input_layout);
                            if (repoDirectoryInputLayout != null) {
                                id = R.id.fab;
                                FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
                                if (fab != null) {
                                    // The cast happens after the button is found but before the
                                    // toolbar lookup. A root that is not a CoordinatorLayout fails
                                    // here with ClassCastException even when the toolbar is
                                    // missing.
                                    CoordinatorLayout container = (CoordinatorLayout) rootView;
                                    id = R.id.top_toolbar;
                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.top_toolbar);
                                    if (toolbar != null) {
                                        // container is passed twice, filling both the rootView and
                                        // container fields with the same reference.
                                        return new ActivityRepoDirectoryBinding(container, repoDirectory, browseButton, repoDirectoryContainer, repoDirectoryIcon, repoDirectoryInputLayout, fab, container, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded numeric ID into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
