/*
 * Binds the fragment_note layout: forty views below a CoordinatorLayout root, grouped by ID prefix
 * into breadcrumbs, content and metadata headers, groups for closed, deadline, location, priority,
 * properties, scheduled, state and tags, plus title, scroll view, toolbar, progress bar and view
 * flipper. inflate builds the tree and hands its root to bind. bind looks each view up in
 * alphabetical order of ID and throws a NullPointerException naming the first one absent; only
 * when all are found does it cast the root and call the private constructor. Every public field is
 * therefore final and non-null in any instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.weldatro.android.ui.views.richtext.RichText;
import com.weldatro.android.R;

public final class NoteBinding {
  private final CoordinatorLayout rootView;

  /**
   * breadcrumbsText is found by its own ID from the root, so the binding does not check that it
   * sits inside breadcrumbs.
   */
  public final FrameLayout breadcrumbs;

  public final TextView breadcrumbsText;

  /**
   * The closed, deadline and scheduled groups share one shape: a TextView button, an ImageButton
   * remove and a LinearLayout time container.
   */
  public final TextView closedButton;

  public final ImageButton closedRemove;

  public final LinearLayout closedTimeContainer;

  /**
   * content and title are both RichText, the type BookPrefaceBinding also exposes as content.
   */
  public final RichText content;

  /**
   * The content and metadata headers have the same shape: a LinearLayout, a TextView and separate
   * down and up ImageViews, each a required view.
   */
  public final LinearLayout contentHeader;

  public final ImageView contentHeaderDownIcon;

  public final TextView contentHeaderText;

  public final ImageView contentHeaderUpIcon;

  public final TextView deadlineButton;

  public final ImageButton deadlineRemove;

  public final LinearLayout deadlineTimeContainer;

  /**
   * The location group binds only a button and a container, with no remove view, unlike the
   * priority, state and tags groups.
   */
  public final TextView locationButton;

  public final LinearLayout locationContainer;

  public final LinearLayout metadata;

  public final LinearLayout metadataHeader;

  public final ImageView metadataHeaderDownIcon;

  public final TextView metadataHeaderText;

  public final ImageView metadataHeaderUpIcon;

  public final LinearLayout note;

  public final TextView priorityButton;

  /**
   * Priority and state each bind a button, a container and a remove view, but no time container.
   */
  public final LinearLayout priorityContainer;

  public final ImageButton priorityRemove;

  /**
   * propertiesContainer has no matching button or remove view in this binding.
   */
  public final LinearLayout propertiesContainer;

  public final TextView scheduledButton;

  public final ImageButton scheduledRemove;

  public final LinearLayout scheduledTimeContainer;

  /**
   * scrollView is a NestedScrollView found by scroll_view; like every field it is fixed at
   * construction, so a layout that swaps it for another scroll type needs this field's type
   * changed too.
   */
  public final NestedScrollView scrollView;

  public final TextView stateButton;

  public final LinearLayout stateContainer;

  public final ImageButton stateRemove;

  /**
   * progress comes from sync_toolbar_progress and toolbar from top_toolbar, IDs that
   * BookPrefaceBinding and BooksBinding read as well.
   */
  public final LinearProgressIndicator progress;

  /**
   * tagsButton is an editable MultiAutoCompleteTextView while every other *Button field is a plain
   * TextView, so code handling all the buttons alike must stay within TextView's API.
   */
  public final MultiAutoCompleteTextView tagsButton;

  public final LinearLayout tagsContainer;

  /**
   * The tags group alone has a second ImageButton, tagsMenu, beside tagsRemove.
   */
  public final ImageButton tagsMenu;

  public final ImageButton tagsRemove;

  public final RichText title;

  /**
   * toolbar is typed as MaterialToolbar, so its Material API is available without a cast.
   */
  public final MaterialToolbar toolbar;

  /**
   * viewFlipper is found by view_flipper, the last ID checked in bind.
   */
  public final ViewFlipper viewFlipper;

  /**
   * Takes 41 arguments matched by position; many share a type (TextView, LinearLayout,
   * ImageButton, ImageView), so swapping two in bind's call still compiles and silently stores
   * views under the wrong fields.
   */
  private NoteBinding(CoordinatorLayout rootView, FrameLayout breadcrumbs, TextView breadcrumbsText,
      TextView closedButton, ImageButton closedRemove, LinearLayout closedTimeContainer,
      RichText content, LinearLayout contentHeader, ImageView contentHeaderDownIcon,
      TextView contentHeaderText, ImageView contentHeaderUpIcon, TextView deadlineButton,
      ImageButton deadlineRemove, LinearLayout deadlineTimeContainer, TextView locationButton,
      LinearLayout locationContainer, LinearLayout metadata, LinearLayout metadataHeader,
      ImageView metadataHeaderDownIcon, TextView metadataHeaderText, ImageView metadataHeaderUpIcon,
      LinearLayout note, TextView priorityButton, LinearLayout priorityContainer,
      ImageButton priorityRemove, LinearLayout propertiesContainer, TextView scheduledButton,
      ImageButton scheduledRemove, LinearLayout scheduledTimeContainer, NestedScrollView scrollView,
      TextView stateButton, LinearLayout stateContainer, ImageButton stateRemove,
      LinearProgressIndicator progress, MultiAutoCompleteTextView tagsButton,
      LinearLayout tagsContainer, ImageButton tagsMenu, ImageButton tagsRemove, RichText title,
      MaterialToolbar toolbar, ViewFlipper viewFlipper) {
    // Each parameter is stored unchanged; no field is reassigned later, since all are final.
    this.rootView = rootView;
    this.breadcrumbs = breadcrumbs;
    this.breadcrumbsText = breadcrumbsText;
    this.closedButton = closedButton;
    this.closedRemove = closedRemove;
    this.closedTimeContainer = closedTimeContainer;
    this.content = content;
    this.contentHeader = contentHeader;
    this.contentHeaderDownIcon = contentHeaderDownIcon;
    this.contentHeaderText = contentHeaderText;
    this.contentHeaderUpIcon = contentHeaderUpIcon;
    this.deadlineButton = deadlineButton;
    this.deadlineRemove = deadlineRemove;
    this.deadlineTimeContainer = deadlineTimeContainer;
    this.locationButton = locationButton;
    this.locationContainer = locationContainer;
    this.metadata = metadata;
    this.metadataHeader = metadataHeader;
    this.metadataHeaderDownIcon = metadataHeaderDownIcon;
    this.metadataHeaderText = metadataHeaderText;
    this.metadataHeaderUpIcon = metadataHeaderUpIcon;
    this.note = note;
    this.priorityButton = priorityButton;
    this.priorityContainer = priorityContainer;
    this.priorityRemove = priorityRemove;
    this.propertiesContainer = propertiesContainer;
    this.scheduledButton = scheduledButton;
    this.scheduledRemove = scheduledRemove;
    this.scheduledTimeContainer = scheduledTimeContainer;
    this.scrollView = scrollView;
    this.stateButton = stateButton;
    this.stateContainer = stateContainer;
    this.stateRemove = stateRemove;
    this.progress = progress;
    this.tagsButton = tagsButton;
    this.tagsContainer = tagsContainer;
    this.tagsMenu = tagsMenu;
    this.tagsRemove = tagsRemove;
    this.title = title;
    this.toolbar = toolbar;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Returns the view bind received, already added to parent when inflate was called with
   * attachToParent true.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static NoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated root as the return value; with true the inflater would return
    // parent, and bind would then search and cast parent instead.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      // Only this path dereferences parent, so a null parent is accepted only with attachToParent
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoteBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it set to the missing view's ID.
    // Lookups run in alphabetical order of ID: if content_header and note are both absent,
    // content_header is tried first and is the one reported.
    missingId: {
      id = R.id.breadcrumbs;
      // A lookup that finds a view of a different type throws ClassCastException on this lookup
      // instead of the missing-view NullPointerException. The two failures point at different
      // layout mistakes.
      FrameLayout breadcrumbs = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view under the root has this ID; breaking skips all later lookups, so
      // only this one ID reaches the message.
      if (breadcrumbs == null) {
        break missingId;
      }

      id = R.id.breadcrumbs_text;
      TextView breadcrumbsText = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsText == null) {
        break missingId;
      }

      id = R.id.closed_button;
      TextView closedButton = ViewBindings.findChildViewById(rootView, id);
      if (closedButton == null) {
        break missingId;
      }

      id = R.id.closed_remove;
      ImageButton closedRemove = ViewBindings.findChildViewById(rootView, id);
      if (closedRemove == null) {
        break missingId;
      }

      id = R.id.closed_time_container;
      LinearLayout closedTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closedTimeContainer == null) {
        break missingId;
      }

      // Each ID binds one view, so if the layout gave two views an ID such as content, only one of
      // them is reachable through this binding.
      id = R.id.content;
      RichText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_header;
      LinearLayout contentHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentHeader == null) {
        break missingId;
      }

      id = R.id.content_header_down_icon;
      ImageView contentHeaderDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderDownIcon == null) {
        break missingId;
      }

      id = R.id.content_header_text;
      TextView contentHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderText == null) {
        break missingId;
      }

      id = R.id.content_header_up_icon;
      ImageView contentHeaderUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderUpIcon == null) {
        break missingId;
      }

      id = R.id.deadline_button;
      TextView deadlineButton = ViewBindings.findChildViewById(rootView, id);
      if (deadlineButton == null) {
        break missingId;
      }

      id = R.id.deadline_remove;
      ImageButton deadlineRemove = ViewBindings.findChildViewById(rootView, id);
      if (deadlineRemove == null) {
        break missingId;
      }

      id = R.id.deadline_time_container;
      LinearLayout deadlineTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTimeContainer == null) {
        break missingId;
      }

      id = R.id.location_button;
      TextView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.metadata;
      LinearLayout metadata = ViewBindings.findChildViewById(rootView, id);
      if (metadata == null) {
        break missingId;
      }

      id = R.id.metadata_header;
      LinearLayout metadataHeader = ViewBindings.findChildViewById(rootView, id);
      if (metadataHeader == null) {
        break missingId;
      }

      id = R.id.metadata_header_down_icon;
      ImageView metadataHeaderDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (metadataHeaderDownIcon == null) {
        break missingId;
      }

      id = R.id.metadata_header_text;
      TextView metadataHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (metadataHeaderText == null) {
        break missingId;
      }

      id = R.id.metadata_header_up_icon;
      ImageView metadataHeaderUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (metadataHeaderUpIcon == null) {
        break missingId;
      }

      // note is a LinearLayout under the root; the CoordinatorLayout root itself is reached only
      // through getRoot.
      id = R.id.note;
      LinearLayout note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.priority_button;
      TextView priorityButton = ViewBindings.findChildViewById(rootView, id);
      if (priorityButton == null) {
        break missingId;
      }

      id = R.id.priority_container;
      LinearLayout priorityContainer = ViewBindings.findChildViewById(rootView, id);
      if (priorityContainer == null) {
        break missingId;
      }

      id = R.id.priority_remove;
      ImageButton priorityRemove = ViewBindings.findChildViewById(rootView, id);
      if (priorityRemove == null) {
        break missingId;
      }

      // properties_container is checked after the priority IDs because properties sorts after
      // priority.
      id = R.id.properties_container;
      LinearLayout propertiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (propertiesContainer == null) {
        break missingId;
      }

      id = R.id.scheduled_button;
      TextView scheduledButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduledButton == null) {
        break missingId;
      }

      id = R.id.scheduled_remove;
      ImageButton scheduledRemove = ViewBindings.findChildViewById(rootView, id);
      if (scheduledRemove == null) {
        break missingId;
      }

      id = R.id.scheduled_time_container;
      LinearLayout scheduledTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTimeContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state_button;
      TextView stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.state_container;
      LinearLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.state_remove;
      ImageButton stateRemove = ViewBindings.findChildViewById(rootView, id);
      if (stateRemove == null) {
        break missingId;
      }

      // Checked between state_remove and tags_button because the order follows ID names, not field
      // names: the field is called progress.
      id = R.id.sync_toolbar_progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // tagsButton must be declared as a MultiAutoCompleteTextView, or a subclass of it. A plain
      // TextView under this ID fails the lookup even though the field name suggests a button.
      id = R.id.tags_button;
      MultiAutoCompleteTextView tagsButton = ViewBindings.findChildViewById(rootView, id);
      if (tagsButton == null) {
        break missingId;
      }

      id = R.id.tags_container;
      LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tags_menu;
      ImageButton tagsMenu = ViewBindings.findChildViewById(rootView, id);
      if (tagsMenu == null) {
        break missingId;
      }

      id = R.id.tags_remove;
      ImageButton tagsRemove = ViewBindings.findChildViewById(rootView, id);
      if (tagsRemove == null) {
        break missingId;
      }

      id = R.id.title;
      RichText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last lookup: a layout lacking only view_flipper runs all 39 earlier lookups before
      // failing.
      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root cast runs after all 40 lookups pass, so a layout with every ID but a
      // non-CoordinatorLayout root fails here with ClassCastException, not the missing-view
      // message.
      return new NoteBinding((CoordinatorLayout) rootView, breadcrumbs, breadcrumbsText, closedButton,
          closedRemove, closedTimeContainer, content, contentHeader, contentHeaderDownIcon,
          contentHeaderText, contentHeaderUpIcon, deadlineButton, deadlineRemove,
          deadlineTimeContainer, locationButton, locationContainer, metadata, metadataHeader,
          metadataHeaderDownIcon, metadataHeaderText, metadataHeaderUpIcon, note, priorityButton,
          priorityContainer, priorityRemove, propertiesContainer, scheduledButton, scheduledRemove,
          scheduledTimeContainer, scrollView, stateButton, stateContainer, stateRemove, progress,
          tagsButton, tagsContainer, tagsMenu, tagsRemove, title, toolbar, viewFlipper);
    }
    // Reached only through a break. getResourceName renders id in package:type/entry form, so a
    // missing view_flipper yields a message ending in id/view_flipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
