/*
 * Binds the activity_repo_webdav layout, whose root must be a CoordinatorLayout. It exposes url,
 * username and password inputs, each with its TextInputLayout, plus the certificates and test
 * buttons, a result TextView, a floating action button and a toolbar. The one-argument inflate
 * forwards with no parent; the three-argument form inflates the layout, optionally attaches it and
 * calls bind. bind resolves eleven children by ID in a fixed order before it constructs the
 * binding. The first ID that cannot be found ends the lookups and is named in a thrown
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldatro.android.R;

public final class RepoWebdavBinding {
   @NonNull
   private final CoordinatorLayout rootView;

   @NonNull
   public final Button certificates;

   @NonNull
   public final TextInputEditText password;

   @NonNull
   public final TextInputLayout passwordLayout;

   @NonNull
   public final Button testButton;

   @NonNull
   public final TextView testResult;

   @NonNull
   public final TextInputEditText url;

   @NonNull
   public final TextInputLayout urlLayout;

   @NonNull
   public final TextInputEditText username;

   @NonNull
   public final TextInputLayout usernameLayout;

   @NonNull
   public final FloatingActionButton fab;

   /**
    * Refers to the root view itself, the same object getRoot returns.
    */
   @NonNull
   public final CoordinatorLayout coordinator;

   @NonNull
   public final MaterialToolbar topToolbar;

   /**
    * Takes thirteen positional arguments, among them two Button, three TextInputEditText and three
    * TextInputLayout, so a swapped pair of the same type compiles without any error.
    */
   private RepoWebdavBinding(@NonNull CoordinatorLayout rootView, @NonNull Button certificates,
                             @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout,
                             @NonNull Button testButton, @NonNull TextView testResult,
                             @NonNull TextInputEditText url, @NonNull TextInputLayout urlLayout,
                             @NonNull TextInputEditText username,
                             @NonNull TextInputLayout usernameLayout, @NonNull FloatingActionButton fab,
                             @NonNull CoordinatorLayout coordinator, @NonNull MaterialToolbar topToolbar) {
      this.rootView = rootView;
      this.certificates = certificates;
      this.password = password;
      this.passwordLayout = passwordLayout;
      this.testButton = testButton;
      this.testResult = testResult;
      this.url = url;
      this.urlLayout = urlLayout;
      this.username = username;
      this.usernameLayout = usernameLayout;
      this.fab = fab;
      this.coordinator = coordinator;
      this.topToolbar = topToolbar;
   }

   @NonNull
   public CoordinatorLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static RepoWebdavBinding inflate(@NonNull LayoutInflater inflater) {
      // Without a parent, the root is left detached and gets no layout params from one.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static RepoWebdavBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false, so the returned view is the layout root that bind expects. If
      // attachToParent is true while parent is null, the call fails at addView.
      View root = inflater.inflate(R.layout.activity_repo_webdav, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static RepoWebdavBinding bind(@NonNull View rootView) {
      // id keeps the ID of the lookup in progress, so the message after the block can name it.
      int id;

      missingId: {
         id = R.id.activity_repo_webdav_certificates;
         // Lookups require the declared widget types; a mismatch throws ClassCastException instead
         // of the missing-view message.
         Button certificates = ViewBindings.findChildViewById(rootView, id);
         if (certificates == null) {
            break missingId;
         }

         id = R.id.activity_repo_webdav_password;
         TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
         if (password == null) {
            break missingId;
         }

         id = R.id.activity_repo_webdav_password_layout;
         TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
         if (passwordLayout == null) {
            break missingId;
         }

         id = R.id.activity_repo_webdav_test_button;
         Button testButton = ViewBindings.findChildViewById(rootView, id);
         if (testButton == null) {
            break missingId;
         }

         id = R.id.activity_repo_webdav_test_result;
         TextView testResult = ViewBindings.findChildViewById(rootView, id);
         if (testResult == null) {
            break missingId;
         }

         id = R.id.activity_repo_webdav_url;
         TextInputEditText url = ViewBindings.findChildViewById(rootView, id);
         if (url == null) {
            break missingId;
         }

         id = R.id.activity_repo_webdav_url_layout;
         TextInputLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
         if (urlLayout == null) {
            break missingId;
         }

         id = R.id.activity_repo_webdav_username;
         TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
         if (username == null) {
            break missingId;
         }

         id = R.id.activity_repo_webdav_username_layout;
         TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
         if (usernameLayout == null) {
            break missingId;
         }

         // fab and top_toolbar use unprefixed IDs; when several views below the root share one,
         // the first found in child order is bound.
         id = R.id.fab;
         FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
         if (fab == null) {
            break missingId;
         }

         // The root is cast rather than looked up, since findChildViewById skips rootView itself.
         // A root of another class throws ClassCastException, but only after the ten earlier
         // lookups succeed.
         CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

         id = R.id.top_toolbar;
         MaterialToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
         if (topToolbar == null) {
            break missingId;
         }

         return new RepoWebdavBinding(coordinator, certificates, password,
             passwordLayout, testButton, testResult, url, urlLayout, username, usernameLayout, fab,
             coordinator, topToolbar);
      }
      // Example: if activity_repo_webdav_test_result is missing, the four lookups before it
      // succeed and the message gives the full resource name of test_result.
      String missingIdName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
   }
}
