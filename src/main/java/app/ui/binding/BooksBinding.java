/*
 * Exposes the fragment_books layout's views as typed fields. inflate creates the tree, adds it to
 * parent only when asked, and passes the root to bind. bind resolves six views in alphabetical
 * order of their IDs, stops at the first absent one and throws a NullPointerException naming it;
 * otherwise it stores them, with the root cast to CoordinatorLayout, in final fields that are
 * never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.weldatro.android.R;

public final class BooksBinding {
  private final CoordinatorLayout rootView;

  public final ComposeView fabContainer;

  public final RecyclerView booksRecyclerView;

  public final ViewFlipper viewFlipper;

  /**
   * Read from the camel-case ID swipeContainer, unlike the snake_case IDs around it; progress and
   * toolbar come from sync_toolbar_progress and top_toolbar.
   */
  public final SwipeRefreshLayout swipeContainer;

  public final LinearProgressIndicator progress;

  public final MaterialToolbar toolbar;

  private BooksBinding(CoordinatorLayout rootView, ComposeView fabContainer,
      RecyclerView booksRecyclerView, ViewFlipper viewFlipper, SwipeRefreshLayout swipeContainer,
      LinearProgressIndicator progress, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fabContainer = fabContainer;
    this.booksRecyclerView = booksRecyclerView;
    this.viewFlipper = viewFlipper;
    this.swipeContainer = swipeContainer;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static BooksBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is done by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BooksBinding bind(View rootView) {
    int id;
    // The check order decides what is reported: if both fragment_books_recycler_view and
    // top_toolbar are missing, the break happens at the recycler view, so its ID is the one in the
    // message.
    missingId: {
      id = R.id.fab_container;
      // Each lookup assumes the layout declares that view type. A different type throws
      // ClassCastException here, not the missing-view error.
      ComposeView fabContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabContainer == null) {
        break missingId;
      }

      id = R.id.fragment_books_recycler_view;
      RecyclerView booksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (booksRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_books_view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.sync_toolbar_progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, after every lookup has passed.
      return new BooksBinding((CoordinatorLayout) rootView, fabContainer, booksRecyclerView,
          viewFlipper, swipeContainer, progress, toolbar);
    }
    // Reached only through a break; getResourceName renders id in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
