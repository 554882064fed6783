/*
 * Gives typed access to the twenty required views of the dialog_timestamp layout under a
 * ScrollView root: buttons, labels and check boxes, plus one ConstraintLayout Guideline. Both
 * inflate overloads create the tree and hand it to bind. bind looks up every view by ID, casts the
 * root and passes all twenty views to the private constructor in one call. Binding is all or
 * nothing: the first ID not found ends it with a NullPointerException naming that ID, and no
 * binding object is made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.weldatro.android.R;

public final class TimestampDialogBinding {
  /**
   * Private; callers reach the ScrollView root through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button datePickerButton;

  @NonNull
  public final TextView datePickerLabel;

  @NonNull
  public final Button delayPickerButton;

  @NonNull
  public final TextView delayPickerLabel;

  @NonNull
  public final CheckBox delayUsedCheckbox;

  @NonNull
  public final Button endTimePickerButton;

  @NonNull
  public final TextView endTimePickerLabel;

  @NonNull
  public final CheckBox endTimeUsedCheckbox;

  /**
   * A Guideline is a View, so it is found by ID like the widgets, and its absence fails binding in
   * the same way.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CheckBox isActiveCheckbox;

  @NonNull
  public final TextView isActiveLabel;

  @NonNull
  public final Button nextWeekButton;

  @NonNull
  public final Button repeaterPickerButton;

  @NonNull
  public final TextView repeaterPickerLabel;

  @NonNull
  public final CheckBox repeaterUsedCheckbox;

  @NonNull
  public final Button timePickerButton;

  @NonNull
  public final TextView timePickerLabel;

  @NonNull
  public final CheckBox timeUsedCheckbox;

  @NonNull
  public final Button todayButton;

  @NonNull
  public final Button tomorrowButton;

  /**
   * The argument order matches both the field order and the lookup order in bind. Since most
   * arguments share a few types, swapping two arguments of the same type would still compile but
   * wire the wrong view.
   */
  private TimestampDialogBinding(@NonNull ScrollView rootView,
      @NonNull Button datePickerButton, @NonNull TextView datePickerLabel,
      @NonNull Button delayPickerButton, @NonNull TextView delayPickerLabel,
      @NonNull CheckBox delayUsedCheckbox, @NonNull Button endTimePickerButton,
      @NonNull TextView endTimePickerLabel, @NonNull CheckBox endTimeUsedCheckbox,
      @NonNull Guideline guideline, @NonNull CheckBox isActiveCheckbox,
      @NonNull TextView isActiveLabel, @NonNull Button nextWeekButton,
      @NonNull Button repeaterPickerButton, @NonNull TextView repeaterPickerLabel,
      @NonNull CheckBox repeaterUsedCheckbox, @NonNull Button timePickerButton,
      @NonNull TextView timePickerLabel, @NonNull CheckBox timeUsedCheckbox,
      @NonNull Button todayButton, @NonNull Button tomorrowButton) {
    this.rootView = rootView;
    this.datePickerButton = datePickerButton;
    this.datePickerLabel = datePickerLabel;
    this.delayPickerButton = delayPickerButton;
    this.delayPickerLabel = delayPickerLabel;
    this.delayUsedCheckbox = delayUsedCheckbox;
    this.endTimePickerButton = endTimePickerButton;
    this.endTimePickerLabel = endTimePickerLabel;
    this.endTimeUsedCheckbox = endTimeUsedCheckbox;
    this.guideline = guideline;
    this.isActiveCheckbox = isActiveCheckbox;
    this.isActiveLabel = isActiveLabel;
    this.nextWeekButton = nextWeekButton;
    this.repeaterPickerButton = repeaterPickerButton;
    this.repeaterPickerLabel = repeaterPickerLabel;
    this.repeaterUsedCheckbox = repeaterUsedCheckbox;
    this.timePickerButton = timePickerButton;
    this.timePickerLabel = timePickerLabel;
    this.timeUsedCheckbox = timeUsedCheckbox;
    this.todayButton = todayButton;
    this.tomorrowButton = tomorrowButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimestampDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without LayoutParams from a parent and is not
    // attached. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimestampDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call because inflate with attach true returns the parent, not the
    // dialog root that bind must receive. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_timestamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimestampDialogBinding bind(@NonNull View rootView) {
    int id;
    // All twenty lookups share this one block. id is reassigned before each search, so a break
    // always leaves it holding the ID that came back null.
    missingId: {
      id = R.id.date_picker_button;
      // findChildViewById searches the descendants of rootView. Given a root that is not a
      // ViewGroup, it returns null, so binding fails on this first ID.
      Button datePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (datePickerButton == null) {
        break missingId;
      }

      id = R.id.date_picker_label;
      TextView datePickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLabel == null) {
        break missingId;
      }

      id = R.id.delay_picker_button;
      Button delayPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (delayPickerButton == null) {
        break missingId;
      }

      id = R.id.delay_picker_label;
      TextView delayPickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (delayPickerLabel == null) {
        break missingId;
      }

      id = R.id.delay_used_checkbox;
      CheckBox delayUsedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (delayUsedCheckbox == null) {
        break missingId;
      }

      id = R.id.end_time_picker_button;
      Button endTimePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (endTimePickerButton == null) {
        break missingId;
      }

      id = R.id.end_time_picker_label;
      TextView endTimePickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (endTimePickerLabel == null) {
        break missingId;
      }

      id = R.id.end_time_used_checkbox;
      CheckBox endTimeUsedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (endTimeUsedCheckbox == null) {
        break missingId;
      }

      // findChildViewById's generic result is cast to the declared type at this assignment. A view
      // of another class under this ID therefore throws ClassCastException here instead of the
      // missing-view error.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.is_active_checkbox;
      CheckBox isActiveCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (isActiveCheckbox == null) {
        break missingId;
      }

      id = R.id.is_active_label;
      TextView isActiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (isActiveLabel == null) {
        break missingId;
      }

      id = R.id.next_week_button;
      Button nextWeekButton = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekButton == null) {
        break missingId;
      }

      id = R.id.repeater_picker_button;
      Button repeaterPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (repeaterPickerButton == null) {
        break missingId;
      }

      id = R.id.repeater_picker_label;
      TextView repeaterPickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (repeaterPickerLabel == null) {
        break missingId;
      }

      id = R.id.repeater_used_checkbox;
      CheckBox repeaterUsedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (repeaterUsedCheckbox == null) {
        break missingId;
      }

      id = R.id.time_picker_button;
      Button timePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (timePickerButton == null) {
        break missingId;
      }

      id = R.id.time_picker_label;
      TextView timePickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (timePickerLabel == null) {
        break missingId;
      }

      id = R.id.time_used_checkbox;
      CheckBox timeUsedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (timeUsedCheckbox == null) {
        break missingId;
      }

      id = R.id.today_button;
      Button todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.tomorrow_button;
      Button tomorrowButton = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowButton == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every lookup succeeded. A root of another type with
      // all twenty IDs therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new TimestampDialogBinding((ScrollView) rootView, datePickerButton, datePickerLabel,
          delayPickerButton, delayPickerLabel, delayUsedCheckbox, endTimePickerButton,
          endTimePickerLabel, endTimeUsedCheckbox, guideline, isActiveCheckbox, isActiveLabel,
          nextWeekButton, repeaterPickerButton, repeaterPickerLabel, repeaterUsedCheckbox,
          timePickerButton, timePickerLabel, timeUsedCheckbox, todayButton, tomorrowButton);
    }
    // Example: if only tomorrow_button is absent, nineteen lookups succeed, id ends as
    // R.id.tomorrow_button, and getResourceName gives its package:id/name form for the message. If
    // date_picker_button is also absent, only that one is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
