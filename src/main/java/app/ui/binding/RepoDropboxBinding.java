/*
 * Binds the activity_repo_dropbox layout, whose root must be a CoordinatorLayout. The one-argument
 * inflate forwards to the three-argument form, which inflates the layout, optionally attaches it
 * and calls bind. bind resolves seven child views by ID in a fixed order, then builds the binding
 * through the private constructor. The first missing ID stops the lookups and is reported in a
 * NullPointerException. The root is exposed both by getRoot and by the coordinator field.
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

public final class RepoDropboxBinding {
   @NonNull
   private final CoordinatorLayout rootView;

   @NonNull
   public final LinearLayout container;

   @NonNull
   public final TextInputEditText directory;

   @NonNull
   public final TextInputLayout directoryInputLayout;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final Button linkButton;

   @NonNull
   public final FloatingActionButton fab;

   /**
    * Holds the root itself, the same object getRoot returns, because bind passes the cast root for
    * both.
    */
   @NonNull
   public final CoordinatorLayout coordinator;

   @NonNull
   public final MaterialToolbar topToolbar;

   private RepoDropboxBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout container,
                              @NonNull TextInputEditText directory, @NonNull TextInputLayout directoryInputLayout,
                              @NonNull ImageView icon, @NonNull Button linkButton,
                              @NonNull FloatingActionButton fab, @NonNull CoordinatorLayout coordinator,
                              @NonNull MaterialToolbar topToolbar) {
      this.rootView = rootView;
      this.container = container;
      this.directory = directory;
      this.directoryInputLayout = directoryInputLayout;
      this.icon = icon;
      this.linkButton = linkButton;
      this.fab = fab;
      this.coordinator = coordinator;
      this.topToolbar = topToolbar;
   }

   @NonNull
   public CoordinatorLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static RepoDropboxBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflated root gets no layout params from a parent and is left detached
      // for the caller to place.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static RepoDropboxBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_repo_dropbox, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static RepoDropboxBinding bind(@NonNull View rootView) {
      int id;

      missingId: {
         id = R.id.activity_repo_dropbox_container;
         LinearLayout container = ViewBindings.findChildViewById(rootView, id);
         if (container == null) {
            break missingId;
         }

         id = R.id.activity_repo_dropbox_directory;
         TextInputEditText directory = ViewBindings.findChildViewById(rootView, id);
         if (directory == null) {
            break missingId;
         }

         id = R.id.activity_repo_dropbox_directory_input_layout;
         TextInputLayout directoryInputLayout = ViewBindings.findChildViewById(rootView, id);
         if (directoryInputLayout == null) {
            break missingId;
         }

         id = R.id.activity_repo_dropbox_icon;
         ImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }

         id = R.id.activity_repo_dropbox_link_button;
         Button linkButton = ViewBindings.findChildViewById(rootView, id);
         if (linkButton == null) {
            break missingId;
         }

         // fab and top_toolbar use IDs without the layout prefix. If more than one view below the
         // root carries such an ID, findChildViewById returns the first match in child order.
         id = R.id.fab;
         FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
         if (fab == null) {
            break missingId;
         }

         // The root is cast, not looked up, because findChildViewById does not consider rootView
         // itself. A root of another class throws ClassCastException here, but only after the
         // first six lookups have succeeded.
         CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

         id = R.id.top_toolbar;
         MaterialToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
         if (topToolbar == null) {
            break missingId;
         }

         return new RepoDropboxBinding(coordinator, container, directory,
             directoryInputLayout, icon, linkButton, fab, coordinator, topToolbar
         );
      }
      // id still holds the ID whose lookup returned null: for example activity_repo_dropbox_icon,
      // if the icon is absent while container, directory and directoryInputLayout were found.
      String missingIdName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
   }
}
