/*
 * Gives typed access to the eight required views of the fragment_book layout, whose root must be a
 * CoordinatorLayout. inflate creates the tree from that layout and always routes it through bind,
 * which finds each view by ID beneath the root and fills the final fields. Binding either yields
 * every view or throws a NullPointerException naming the first ID it could not find, so there is
 * no partial result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.weldatro.android.R;

public final class FragmentBookBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomToolbar;

  /**
   * fab and jumpToEndFab share a type, so only the IDs R.id.fab and R.id.jump_to_end_fab keep them
   * apart.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView bookRecyclerView;

  @NonNull
  public final ViewFlipper bookViewFlipper;

  @NonNull
  public final FloatingActionButton jumpToEndFab;

  /**
   * The field name differs from its ID: bind fills it from R.id.swipeContainer, so search for that
   * ID when tracing the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearProgressIndicator syncToolbarProgress;

  @NonNull
  public final MaterialToolbar topToolbar;

  /**
   * Reached only from bind, once all eight lookups have returned non-null views.
   */
  private FragmentBookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomToolbar, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView bookRecyclerView, @NonNull ViewFlipper bookViewFlipper,
      @NonNull FloatingActionButton jumpToEndFab, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearProgressIndicator syncToolbarProgress, @NonNull MaterialToolbar topToolbar) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.fab = fab;
    this.bookRecyclerView = bookRecyclerView;
    this.bookViewFlipper = bookViewFlipper;
    this.jumpToEndFab = jumpToEndFab;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.syncToolbarProgress = syncToolbarProgress;
    this.topToolbar = topToolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters during inflation. Attaching is
    // done separately so bind always receives the inflated root itself. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null view breaks out of this block so
    // the code after it can name the failing ID.
    missingId: {
      id = R.id.bottom_toolbar;
      BottomAppBar bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fragment_book_recycler_view;
      RecyclerView bookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_book_view_flipper;
      ViewFlipper bookViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (bookViewFlipper == null) {
        break missingId;
      }

      id = R.id.jump_to_end_fab;
      FloatingActionButton jumpToEndFab = ViewBindings.findChildViewById(rootView, id);
      if (jumpToEndFab == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sync_toolbar_progress;
      LinearProgressIndicator syncToolbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncToolbarProgress == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      MaterialToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a CoordinatorLayout. Any other root with matching
      // child IDs fails here with ClassCastException.
      return new FragmentBookBinding((CoordinatorLayout) rootView, bottomToolbar, fab,
          bookRecyclerView, bookViewFlipper, jumpToEndFab, swipeRefreshLayout, syncToolbarProgress,
          topToolbar);
    }
    // Example: with both swipeContainer and top_toolbar absent, checking stops at swipeContainer
    // because it comes first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
