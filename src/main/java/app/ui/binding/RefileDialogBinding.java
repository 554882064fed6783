/*
 * Gives typed access to the six required views of the dialog_refile layout under a LinearLayout
 * root, including an ImageButton alongside the text, scroll, bar, list and toolbar views. inflate
 * creates the tree and passes it to bind, which checks each ID in name order. bind builds the
 * binding only when all six were found, and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.weldatro.android.R;

public final class RefileDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breadcrumbs;

  @NonNull
  public final HorizontalScrollView breadcrumbsScrollView;

  /**
   * Bound from R.id.dialog_refile_refile_here, so the field name and the ID differ.
   */
  @NonNull
  public final ImageButton refileHereButton;

  @NonNull
  public final ConstraintLayout secondBar;

  @NonNull
  public final RecyclerView targets;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, with bind as its only caller, so every field is non-null once constructed.
   */
  private RefileDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView breadcrumbs,
      @NonNull HorizontalScrollView breadcrumbsScrollView,
      @NonNull ImageButton refileHereButton, @NonNull ConstraintLayout secondBar,
      @NonNull RecyclerView targets, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.breadcrumbs = breadcrumbs;
    this.breadcrumbsScrollView = breadcrumbsScrollView;
    this.refileHereButton = refileHereButton;
    this.secondBar = secondBar;
    this.targets = targets;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to inflate, so the returned
    // binding always wraps the dialog root. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_refile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefileDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break leaves this block with id set to the failing ID. Reaching the return
    // means all six lookups succeeded.
    missingId: {
      id = R.id.dialog_refile_breadcrumbs;
      TextView breadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbs == null) {
        break missingId;
      }

      id = R.id.dialog_refile_breadcrumbs_scroll_view;
      HorizontalScrollView breadcrumbsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsScrollView == null) {
        break missingId;
      }

      id = R.id.dialog_refile_refile_here;
      ImageButton refileHereButton = ViewBindings.findChildViewById(rootView, id);
      if (refileHereButton == null) {
        break missingId;
      }

      id = R.id.dialog_refile_second_bar;
      ConstraintLayout secondBar = ViewBindings.findChildViewById(rootView, id);
      if (secondBar == null) {
        break missingId;
      }

      id = R.id.dialog_refile_targets;
      RecyclerView targets = ViewBindings.findChildViewById(rootView, id);
      if (targets == null) {
        break missingId;
      }

      id = R.id.dialog_refile_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RefileDialogBinding((LinearLayout) rootView, breadcrumbs, breadcrumbsScrollView,
          refileHereButton, secondBar, targets, toolbar);
    }
    // Example: with dialog_refile_refile_here missing, the two breadcrumb lookups pass and the
    // third breaks out. The message names that ID, and second_bar, targets and toolbar go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
