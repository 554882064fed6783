/*
 * Gives typed access to the six required views of the dialog_period_with_type layout, rooted at a
 * ScrollView. Both inflate overloads end in bind, which finds each view by ID in name order, casts
 * the root and stores the views in final fields. If an ID is not found, bind throws a
 * NullPointerException that names the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.weldatro.android.R;

public final class PeriodWithTypeDialogBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled from R.id.dialog_description, not from an ID that matches the field name.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout pickers;

  @NonNull
  public final TextView typeDescription;

  @NonNull
  public final NumberPicker typePicker;

  @NonNull
  public final NumberPicker unitPicker;

  @NonNull
  public final NumberPicker valuePicker;

  /**
   * Only bind calls this, and only once all six lookups have succeeded.
   */
  private PeriodWithTypeDialogBinding(@NonNull ScrollView rootView, @NonNull TextView description,
      @NonNull LinearLayout pickers, @NonNull TextView typeDescription,
      @NonNull NumberPicker typePicker, @NonNull NumberPicker unitPicker,
      @NonNull NumberPicker valuePicker) {
    this.rootView = rootView;
    this.description = description;
    this.pickers = pickers;
    this.typeDescription = typeDescription;
    this.typePicker = typePicker;
    this.unitPicker = unitPicker;
    this.valuePicker = valuePicker;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodWithTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Without a parent, LayoutInflater does not turn the
    // root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodWithTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. Attaching happens below so that bind
    // still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_period_with_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodWithTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pickers;
      LinearLayout pickers = ViewBindings.findChildViewById(rootView, id);
      if (pickers == null) {
        break missingId;
      }

      id = R.id.type_description;
      TextView typeDescription = ViewBindings.findChildViewById(rootView, id);
      if (typeDescription == null) {
        break missingId;
      }

      id = R.id.type_picker;
      NumberPicker typePicker = ViewBindings.findChildViewById(rootView, id);
      if (typePicker == null) {
        break missingId;
      }

      id = R.id.unit_picker;
      NumberPicker unitPicker = ViewBindings.findChildViewById(rootView, id);
      if (unitPicker == null) {
        break missingId;
      }

      id = R.id.value_picker;
      NumberPicker valuePicker = ViewBindings.findChildViewById(rootView, id);
      if (valuePicker == null) {
        break missingId;
      }

      return new PeriodWithTypeDialogBinding((ScrollView) rootView, description, pickers,
          typeDescription, typePicker, unitPicker, valuePicker);
    }
    // Example: if type_picker is absent, the three earlier IDs pass and id remains
    // R.id.type_picker. Its package:id/name form ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
