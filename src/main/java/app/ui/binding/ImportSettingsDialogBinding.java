/*
 * Gives typed access to the five required views of the dialog_import_settings layout under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind searches for each ID in
 * turn and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.weldatro.android.R;

public final class ImportSettingsDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breadcrumbs;

  @NonNull
  public final HorizontalScrollView breadcrumbsScrollView;

  @NonNull
  public final ConstraintLayout secondBar;

  @NonNull
  public final RecyclerView targets;

  @NonNull
  public final MaterialToolbar toolbar;

  private ImportSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breadcrumbs, @NonNull HorizontalScrollView breadcrumbsScrollView,
      @NonNull ConstraintLayout secondBar, @NonNull RecyclerView targets,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.breadcrumbs = breadcrumbs;
    this.breadcrumbsScrollView = breadcrumbsScrollView;
    this.secondBar = secondBar;
    this.targets = targets;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, so callers pass parent and the flag explicitly. parent
   * may be null only when attachToParent is false, or addView throws NullPointerException.
   */
  @NonNull
  public static ImportSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_import_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportSettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Searches go through ViewBindings.findChildViewById, which looks among descendants of
    // rootView and returns null when rootView is not a ViewGroup. Such a root therefore fails on
    // the breadcrumbs ID.
    missingId: {
      id = R.id.dialog_import_settings_breadcrumbs;
      TextView breadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbs == null) {
        break missingId;
      }

      id = R.id.dialog_import_settings_breadcrumbs_scroll_view;
      HorizontalScrollView breadcrumbsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsScrollView == null) {
        break missingId;
      }

      id = R.id.dialog_import_settings_second_bar;
      ConstraintLayout secondBar = ViewBindings.findChildViewById(rootView, id);
      if (secondBar == null) {
        break missingId;
      }

      id = R.id.dialog_import_settings_targets;
      RecyclerView targets = ViewBindings.findChildViewById(rootView, id);
      if (targets == null) {
        break missingId;
      }

      id = R.id.dialog_import_settings_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ImportSettingsDialogBinding((LinearLayout) rootView, breadcrumbs,
          breadcrumbsScrollView, secondBar, targets, toolbar);
    }
    // Example: a layout lacking only the toolbar passes four checks and leaves id at
    // R.id.dialog_import_settings_toolbar, whose resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
