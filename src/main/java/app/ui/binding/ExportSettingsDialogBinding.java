/*
 * Gives typed access to the views of the dialog_export_settings layout. inflate builds the tree
 * from that layout and passes its root to bind. bind looks up six required descendants by ID,
 * casts the root to LinearLayout and stores everything in final fields. A missing view ends
 * binding with a NullPointerException naming its ID, so a half-filled binding is never returned.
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

public final class ExportSettingsDialogBinding {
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

  @NonNull
  public final TextView warning;

  private ExportSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breadcrumbs, @NonNull HorizontalScrollView breadcrumbsScrollView,
      @NonNull ConstraintLayout secondBar, @NonNull RecyclerView targets,
      @NonNull MaterialToolbar toolbar, @NonNull TextView warning) {
    this.rootView = rootView;
    this.breadcrumbs = breadcrumbs;
    this.breadcrumbsScrollView = breadcrumbsScrollView;
    this.secondBar = secondBar;
    this.targets = targets;
    this.toolbar = toolbar;
    this.warning = warning;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call: a non-null parent only lends layout parameters, and the
    // view is added by hand below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_export_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportSettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ID name order. The first null result breaks out with id still holding that
    // ID, so later IDs are never tried.
    missingId: {
      id = R.id.dialog_export_settings_breadcrumbs;
      TextView breadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbs == null) {
        break missingId;
      }

      id = R.id.dialog_export_settings_breadcrumbs_scroll_view;
      HorizontalScrollView breadcrumbsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsScrollView == null) {
        break missingId;
      }

      id = R.id.dialog_export_settings_second_bar;
      ConstraintLayout secondBar = ViewBindings.findChildViewById(rootView, id);
      if (secondBar == null) {
        break missingId;
      }

      id = R.id.dialog_export_settings_targets;
      RecyclerView targets = ViewBindings.findChildViewById(rootView, id);
      if (targets == null) {
        break missingId;
      }

      id = R.id.dialog_export_settings_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.dialog_export_settings_warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new ExportSettingsDialogBinding((LinearLayout) rootView, breadcrumbs,
          breadcrumbsScrollView, secondBar, targets, toolbar, warning);
    }
    // Example: if only the warning view is absent, the five earlier lookups succeed and id is left
    // as R.id.dialog_export_settings_warning. getResourceName turns that ID into the
    // package:id/name text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
