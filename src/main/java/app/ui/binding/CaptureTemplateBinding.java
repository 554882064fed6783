/*
 * Gives typed access to the ten form views of the fragment_capture_template layout. inflate builds
 * the tree, attaches it to parent only on request, and delegates to bind. bind looks each view up
 * in alphabetical order of its ID; the first one not found ends the search with a
 * NullPointerException naming it. When all succeed the root is cast to CoordinatorLayout and every
 * view is stored in a final field, so a returned binding never holds null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldatro.android.R;

public final class CaptureTemplateBinding {
  private final CoordinatorLayout rootView;

  public final TextInputEditText templateContent;

  public final TextInputEditText templateName;

  /**
   * Priority, state and target book are AutoCompleteTextView, so code driving their dropdown lists
   * works with that type; the free-text fields are TextInputEditText.
   */
  public final AutoCompleteTextView templatePriority;

  public final TextInputEditText templateProperties;

  public final SwitchCompat templateScheduled;

  public final AutoCompleteTextView templateState;

  public final TextInputEditText templateTags;

  public final AutoCompleteTextView templateTargetBook;

  /**
   * The only TextInputLayout exposed; it has its own ID and is required like every other view,
   * even though templateTargetBook is bound separately.
   */
  public final TextInputLayout templateTargetBookLayout;

  public final TextInputEditText templateTitle;

  /**
   * Private so instances come only from bind, after all ten lookups have returned non-null views.
   */
  private CaptureTemplateBinding(CoordinatorLayout rootView, TextInputEditText templateContent,
      TextInputEditText templateName, AutoCompleteTextView templatePriority,
      TextInputEditText templateProperties, SwitchCompat templateScheduled,
      AutoCompleteTextView templateState, TextInputEditText templateTags,
      AutoCompleteTextView templateTargetBook, TextInputLayout templateTargetBookLayout,
      TextInputEditText templateTitle) {
    this.rootView = rootView;
    this.templateContent = templateContent;
    this.templateName = templateName;
    this.templatePriority = templatePriority;
    this.templateProperties = templateProperties;
    this.templateScheduled = templateScheduled;
    this.templateState = templateState;
    this.templateTags = templateTags;
    this.templateTargetBook = templateTargetBook;
    this.templateTargetBookLayout = templateTargetBookLayout;
    this.templateTitle = templateTitle;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CaptureTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root, not parent; parent still
    // supplies the root's layout params, and is dereferenced below, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_capture_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CaptureTemplateBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that came back null;
    // for a layout lacking template_tags, the six earlier lookups pass and the message names
    // template_tags.
    missingId: {
      id = R.id.template_content;
      TextInputEditText templateContent = ViewBindings.findChildViewById(rootView, id);
      if (templateContent == null) {
        break missingId;
      }

      id = R.id.template_name;
      TextInputEditText templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.template_priority;
      AutoCompleteTextView templatePriority = ViewBindings.findChildViewById(rootView, id);
      if (templatePriority == null) {
        break missingId;
      }

      id = R.id.template_properties;
      TextInputEditText templateProperties = ViewBindings.findChildViewById(rootView, id);
      if (templateProperties == null) {
        break missingId;
      }

      id = R.id.template_scheduled;
      // The lookup requires the layout to declare a SwitchCompat, or a subclass of it, under this
      // ID.
      SwitchCompat templateScheduled = ViewBindings.findChildViewById(rootView, id);
      if (templateScheduled == null) {
        break missingId;
      }

      id = R.id.template_state;
      AutoCompleteTextView templateState = ViewBindings.findChildViewById(rootView, id);
      if (templateState == null) {
        break missingId;
      }

      id = R.id.template_tags;
      TextInputEditText templateTags = ViewBindings.findChildViewById(rootView, id);
      if (templateTags == null) {
        break missingId;
      }

      id = R.id.template_target_book;
      AutoCompleteTextView templateTargetBook = ViewBindings.findChildViewById(rootView, id);
      if (templateTargetBook == null) {
        break missingId;
      }

      id = R.id.template_target_book_layout;
      TextInputLayout templateTargetBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateTargetBookLayout == null) {
        break missingId;
      }

      id = R.id.template_title;
      TextInputEditText templateTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateTitle == null) {
        break missingId;
      }

      // The cast is the final check: a layout with all ten IDs but another root type throws
      // ClassCastException here instead of the missing-view error.
      return new CaptureTemplateBinding((CoordinatorLayout) rootView, templateContent, templateName,
          templatePriority, templateProperties, templateScheduled, templateState, templateTags,
          templateTargetBook, templateTargetBookLayout, templateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
