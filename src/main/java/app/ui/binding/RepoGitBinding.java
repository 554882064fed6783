/*
 * Binds the activity_repo_git layout, whose root must be a CoordinatorLayout. It exposes seven
 * text inputs, each with its own TextInputLayout, plus a browse button, a LinearLayout, a floating
 * action button and a toolbar. The one-argument inflate forwards to the three-argument form, which
 * inflates the layout, optionally attaches it and calls bind. bind resolves eighteen children by
 * ID in a fixed order and stops at the first missing one, throwing a NullPointerException that
 * names it; otherwise it hands every view to the private constructor. getRoot and the coordinator
 * field return the same root object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class RepoGitBinding {
   @NonNull
   private final CoordinatorLayout rootView;

   @NonNull
   public final TextInputEditText author;

   @NonNull
   public final TextInputLayout authorLayout;

   @NonNull
   public final TextInputEditText branch;

   @NonNull
   public final TextInputLayout branchLayout;

   @NonNull
   public final TextInputEditText directory;

   @NonNull
   public final Button directoryBrowse;

   @NonNull
   public final TextInputLayout directoryLayout;

   @NonNull
   public final TextInputEditText email;

   @NonNull
   public final TextInputLayout emailLayout;

   @NonNull
   public final LinearLayout httpsAuthInfo;

   @NonNull
   public final TextInputEditText httpsPassword;

   @NonNull
   public final TextInputLayout httpsPasswordLayout;

   @NonNull
   public final TextInputEditText httpsUsername;

   @NonNull
   public final TextInputLayout httpsUsernameLayout;

   @NonNull
   public final TextInputEditText url;

   @NonNull
   public final TextInputLayout urlLayout;

   @NonNull
   public final FloatingActionButton fab;

   /**
    * Same object as rootView and getRoot(); bind passes the cast root for both parameters.
    */
   @NonNull
   public final CoordinatorLayout coordinator;

   @NonNull
   public final MaterialToolbar topToolbar;

   /**
    * Takes twenty positional arguments, seven of them TextInputEditText and seven TextInputLayout.
    * A call that swaps two arguments of the same type still compiles, so the call in bind must
    * follow this parameter order exactly.
    */
   private RepoGitBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputEditText author,
                          @NonNull TextInputLayout authorLayout, @NonNull TextInputEditText branch,
                          @NonNull TextInputLayout branchLayout, @NonNull TextInputEditText directory,
                          @NonNull Button directoryBrowse, @NonNull TextInputLayout directoryLayout,
                          @NonNull TextInputEditText email, @NonNull TextInputLayout emailLayout,
                          @NonNull LinearLayout httpsAuthInfo, @NonNull TextInputEditText httpsPassword,
                          @NonNull TextInputLayout httpsPasswordLayout,
                          @NonNull TextInputEditText httpsUsername,
                          @NonNull TextInputLayout httpsUsernameLayout, @NonNull TextInputEditText url,
                          @NonNull TextInputLayout urlLayout, @NonNull FloatingActionButton fab,
                          @NonNull CoordinatorLayout coordinator, @NonNull MaterialToolbar topToolbar) {
      // Only assigns fields; no view is checked or changed here, so all validation happens in
      // bind.
      this.rootView = rootView;
      this.author = author;
      this.authorLayout = authorLayout;
      this.branch = branch;
      this.branchLayout = branchLayout;
      this.directory = directory;
      this.directoryBrowse = directoryBrowse;
      this.directoryLayout = directoryLayout;
      this.email = email;
      this.emailLayout = emailLayout;
      this.httpsAuthInfo = httpsAuthInfo;
      this.httpsPassword = httpsPassword;
      this.httpsPasswordLayout = httpsPasswordLayout;
      this.httpsUsername = httpsUsername;
      this.httpsUsernameLayout = httpsUsernameLayout;
      this.url = url;
      this.urlLayout = urlLayout;
      this.fab = fab;
      this.coordinator = coordinator;
      this.topToolbar = topToolbar;
   }

   @NonNull
   public CoordinatorLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static RepoGitBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent: the root is neither attached nor given layout params from a parent.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static RepoGitBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so inflate returns the layout's own root. Attaching, when
      // asked for, is done by addView, which needs a non-null parent.
      View root = inflater.inflate(R.layout.activity_repo_git, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static RepoGitBinding bind(@NonNull View rootView) {
      // Holds the last ID tried; the labeled break leaves it set to the ID whose lookup came back
      // null.
      int id;

      missingId: {
         id = R.id.activity_repo_git_author;
         // Each lookup requires the declared widget type; a mismatch throws ClassCastException
         // rather than the missing-view message.
         TextInputEditText author = ViewBindings.findChildViewById(rootView, id);
         if (author == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_author_layout;
         TextInputLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
         if (authorLayout == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_branch;
         TextInputEditText branch = ViewBindings.findChildViewById(rootView, id);
         if (branch == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_branch_layout;
         TextInputLayout branchLayout = ViewBindings.findChildViewById(rootView, id);
         if (branchLayout == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_directory;
         TextInputEditText directory = ViewBindings.findChildViewById(rootView, id);
         if (directory == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_directory_browse;
         Button directoryBrowse = ViewBindings.findChildViewById(rootView, id);
         if (directoryBrowse == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_directory_layout;
         TextInputLayout directoryLayout = ViewBindings.findChildViewById(rootView, id);
         if (directoryLayout == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_email;
         TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
         if (email == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_email_layout;
         TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
         if (emailLayout == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_https_auth_info;
         LinearLayout httpsAuthInfo = ViewBindings.findChildViewById(rootView, id);
         if (httpsAuthInfo == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_https_password;
         TextInputEditText httpsPassword = ViewBindings.findChildViewById(rootView, id);
         if (httpsPassword == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_https_password_layout;
         TextInputLayout httpsPasswordLayout = ViewBindings.findChildViewById(rootView, id);
         if (httpsPasswordLayout == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_https_username;
         TextInputEditText httpsUsername = ViewBindings.findChildViewById(rootView, id);
         if (httpsUsername == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_https_username_layout;
         TextInputLayout httpsUsernameLayout = ViewBindings.findChildViewById(rootView, id);
         if (httpsUsernameLayout == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_url;
         TextInputEditText url = ViewBindings.findChildViewById(rootView, id);
         if (url == null) {
            break missingId;
         }

         id = R.id.activity_repo_git_url_layout;
         TextInputLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
         if (urlLayout == null) {
            break missingId;
         }

         // fab and top_toolbar carry unprefixed IDs; if several views below the root share one,
         // the first found in child order is bound.
         id = R.id.fab;
         FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
         if (fab == null) {
            break missingId;
         }

         // The root is cast instead of looked up because findChildViewById only searches below
         // rootView. The cast throws ClassCastException for a root that is not a
         // CoordinatorLayout, but only after all seventeen earlier lookups succeed.
         CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

         id = R.id.top_toolbar;
         MaterialToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
         if (topToolbar == null) {
            break missingId;
         }

         // coordinator appears twice: first as rootView, then as the coordinator field near the
         // end of the argument list.
         return new RepoGitBinding(coordinator, author, authorLayout, branch,
             branchLayout, directory, directoryBrowse, directoryLayout, email, emailLayout,
             httpsAuthInfo, httpsPassword, httpsPasswordLayout, httpsUsername, httpsUsernameLayout, url,
             urlLayout, fab, coordinator, topToolbar);
      }
      // Example: with activity_repo_git_email_layout absent, the eight lookups through email
      // succeed, the ninth breaks out, and the message carries the email layout's full resource
      // name.
      String missingIdName = rootView.getResources().getResourceName(id);
      // The exception is unchecked, so a layout edit that drops any of the eighteen IDs shows up
      // only at runtime, on the first bind.
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
   }
}
