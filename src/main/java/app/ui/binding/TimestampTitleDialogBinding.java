/*
 * Gives typed access to the single AppCompatTextView in the dialog_timestamp_title layout, whose
 * root must be a FrameLayout. inflate creates the tree, and bind finds the view by ID or throws a
 * NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.weldatro.android.R;

public final class TimestampTitleDialogBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView timestamp;

  private TimestampTitleDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView timestamp) {
    this.rootView = rootView;
    this.timestamp = timestamp;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimestampTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the caller to place the FrameLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimestampTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind gets the inflated root. Passing attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_timestamp_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimestampTitleDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure is this ID, and the cast below runs only once the view
      // has been found.
      id = R.id.timestamp;
      AppCompatTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new TimestampTitleDialogBinding((FrameLayout) rootView, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
