/*
 * Wraps the fragment_book_preface layout's views in typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up four required views by ID and either returns a binding
 * holding them all or throws naming the first ID it could not find. Only bind creates instances,
 * so every public field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.weldatro.android.ui.views.richtext.RichText;
import com.weldatro.android.R;

public final class BookPrefaceBinding {
  private final CoordinatorLayout rootView;

  public final NestedScrollView container;

  public final RichText content;

  /**
   * Filled from sync_toolbar_progress, and toolbar from top_toolbar, so these field names do not
   * match their IDs.
   */
  public final LinearProgressIndicator progress;

  public final MaterialToolbar toolbar;

  private BookPrefaceBinding(CoordinatorLayout rootView, NestedScrollView container,
      RichText content, LinearProgressIndicator progress, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static BookPrefaceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true the inflater would return
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_book_preface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BookPrefaceBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.fragment_book_preface_container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragment_book_preface_content;
      RichText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      // The cast runs only after all four lookups succeed; a root that is not a CoordinatorLayout
      // fails here with ClassCastException.
      return new BookPrefaceBinding((CoordinatorLayout) rootView, container, content, progress,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
