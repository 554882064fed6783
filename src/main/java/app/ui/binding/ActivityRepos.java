/*
 * Gives typed, final references to the views of R.layout.activity_repos: a ViewFlipper, a
 * ListView, a top MaterialToolbar and four buttons. Both inflate overloads end in bind. bind looks
 * up each required child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. bind calls the private constructor only when every lookup succeeds, so every
 * public field of an instance is non-null. The root CoordinatorLayout is stored twice, as root and
 * as coordinatorLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.weldatro.android.R;

/**
 * View binding for {@code R.layout.activity_repos}.
 */
public final class ActivityRepos {
    /**
     * Refers to the same object as coordinatorLayout, because bind passes the root view for both.
     */
    private final CoordinatorLayout root;
    @NonNull
    public final Button reposDirectory;

    @NonNull
    public final Button reposDropbox;

    @NonNull
    public final ViewFlipper flipper;

    @NonNull
    public final Button reposGit;

    @NonNull
    public final Button reposWebdav;

    @NonNull
    public final ListView list;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialToolbar topToolbar;

    /**
     * @param root CoordinatorLayout
     * @param reposDirectory Button
     * @param reposDropbox Button
     * @param flipper ViewFlipper
     * @param reposGit Button
     * @param reposWebdav Button
     * @param list ListView
     * @param coordinatorLayout CoordinatorLayout
     * @param topToolbar MaterialToolbar
     */
    private ActivityRepos(
        @NonNull CoordinatorLayout root,
        @NonNull Button reposDirectory,
        @NonNull Button reposDropbox,
        @NonNull ViewFlipper flipper,
        @NonNull Button reposGit,
        @NonNull Button reposWebdav,
        @NonNull ListView list,
        @NonNull CoordinatorLayout coordinatorLayout,
        @NonNull MaterialToolbar topToolbar
    ) {
        this.root = root;
        this.reposDirectory = reposDirectory;
        this.reposDropbox = reposDropbox;
        this.flipper = flipper;
        this.reposGit = reposGit;
        this.reposWebdav = reposWebdav;
        this.list = list;
        this.coordinatorLayout = coordinatorLayout;
        this.topToolbar = topToolbar;
    }

    /**
     * Returns the CoordinatorLayout handed to bind, which is the top of the tree that inflate
     * built.
     */
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRepos inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no layout params for the root, so the root's
        // layout_ attributes are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepos inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false here. A non-null parent still supplies the root's layout
        // params, and addView does the attaching when asked, so bind receives the inflated root
        // rather than the parent. Passing attachToParent true with a null parent throws
        // NullPointerException in addView.
        View root = inflater.inflate(R.layout.activity_repos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepos bind(@NonNull View rootView) {
        // findChildViewById searches the subtrees of rootView's children, never rootView itself.
        // It returns null at once when rootView is not a ViewGroup, so such a root fails on this
        // first lookup.
        Button reposDirectory = ViewBindings.findChildViewById(rootView, R.id.activity_repos_directory) ;
        if (reposDirectory == null) {
            // getResourceName gives the full package:id/name form, so the message names the exact
            // id, for example one ending in id/activity_repos_directory.
            String missingId =
                rootView.getResources().getResourceName(R.id.activity_repos_directory);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // Lookups run in field order, and the first absent view throws, so no view after it is
        // checked.
        Button reposDropbox = ViewBindings.findChildViewById(rootView, R.id.activity_repos_dropbox) ;
        if (reposDropbox == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.activity_repos_dropbox);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        ViewFlipper flipper = ViewBindings.findChildViewById(rootView, R.id.activity_repos_flipper) ;
        if (flipper == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.activity_repos_flipper);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        Button reposGit = ViewBindings.findChildViewById(rootView, R.id.activity_repos_git) ;
        if (reposGit == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.activity_repos_git);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        Button reposWebdav = ViewBindings.findChildViewById(rootView, R.id.activity_repos_webdav) ;
        if (reposWebdav == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.activity_repos_webdav);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        ListView list = ViewBindings.findChildViewById(rootView, R.id.list) ;
        if (list == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.list);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // This field is the root view itself, which findChildViewById would not match, so it is
        // cast. A root that is a ViewGroup but not a CoordinatorLayout throws ClassCastException
        // here, after the six lookups above have passed.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        MaterialToolbar topToolbar = ViewBindings.findChildViewById(rootView, R.id.top_toolbar) ;
        if (topToolbar == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.top_toolbar);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return new ActivityRepos(coordinatorLayout, reposDirectory, reposDropbox, flipper, reposGit, reposWebdav, list, coordinatorLayout, topToolbar );
    }
}
