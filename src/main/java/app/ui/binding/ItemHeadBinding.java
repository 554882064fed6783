/*
 * Holds typed references to the views of the item_head layout, so callers reach them through
 * fields instead of repeated ID lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up each required child by ID in a fixed order, then either passes
 * them all to the private constructor or throws naming the first ID it could not find. The root
 * view is stored twice: as rootView behind getRoot, and as the public container field. Every field
 * is final and set once by the constructor, so a binding never changes after it is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.weldatro.android.ui.views.richtext.RichText;
import com.weldatro.android.R;

public final class ItemHeadBinding {
   /**
    * Backs getRoot; bind passes the cast root here as well as into container.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView bookNameBeforeNote;

   @NonNull
   public final ImageView bookNameIcon;

   @NonNull
   public final TextView bookNameText;

   @NonNull
   public final View bottom;

   @NonNull
   public final ImageView bullet;

   @NonNull
   public final ImageView closedIcon;

   @NonNull
   public final TextView closedText;

   /**
    * Never found by an ID lookup: bind passes the cast root here, so container and getRoot() are
    * the same object for every instance.
    */
   @NonNull
   public final ConstraintLayout container;

   @NonNull
   public final RichText content;

   @NonNull
   public final ImageView deadlineIcon;

   @NonNull
   public final TextView deadlineText;

   @NonNull
   public final ImageView eventIcon;

   @NonNull
   public final TextView eventText;

   @NonNull
   public final TextView firstLineAnchor;

   @NonNull
   public final View foldButton;

   @NonNull
   public final TextView foldButtonText;

   @NonNull
   public final LinearLayout indentContainer;

   @NonNull
   public final ImageView scheduledIcon;

   @NonNull
   public final TextView scheduledText;

   @NonNull
   public final RichText title;

   @NonNull
   public final View top;

   /**
    * Private, so bind is the only way to build an instance. The arguments are positional and many
    * share a type, so swapping two TextView arguments at the call in bind still compiles but wires
    * the wrong view to a field.
    */
   private ItemHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookNameBeforeNote,
                           @NonNull ImageView bookNameIcon, @NonNull TextView bookNameText,
                           @NonNull View bottom, @NonNull ImageView bullet, @NonNull ImageView closedIcon,
                           @NonNull TextView closedText, @NonNull ConstraintLayout container,
                           @NonNull RichText content, @NonNull ImageView deadlineIcon,
                           @NonNull TextView deadlineText, @NonNull ImageView eventIcon,
                           @NonNull TextView eventText, @NonNull TextView firstLineAnchor,
                           @NonNull View foldButton, @NonNull TextView foldButtonText,
                           @NonNull LinearLayout indentContainer, @NonNull ImageView scheduledIcon,
                           @NonNull TextView scheduledText, @NonNull RichText title, @NonNull View top) {
      this.rootView = rootView;
      this.bookNameBeforeNote = bookNameBeforeNote;
      this.bookNameIcon = bookNameIcon;
      this.bookNameText = bookNameText;
      this.bottom = bottom;
      this.bullet = bullet;
      this.closedIcon = closedIcon;
      this.closedText = closedText;
      this.container = container;
      this.content = content;
      this.deadlineIcon = deadlineIcon;
      this.deadlineText = deadlineText;
      this.eventIcon = eventIcon;
      this.eventText = eventText;
      this.firstLineAnchor = firstLineAnchor;
      this.foldButton = foldButton;
      this.foldButtonText = foldButtonText;
      this.indentContainer = indentContainer;
      this.scheduledIcon = scheduledIcon;
      this.scheduledText = scheduledText;
      this.title = title;
      this.top = top;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the inflater build layout params from the
      // parent without adding the view. The add is done by hand below, so bind always receives the
      // layout's own root rather than the parent.
      View root = inflater.inflate(R.layout.item_head, parent, false);
      // attachToParent true needs a non-null parent; with parent null, addView throws
      // NullPointerException. The view is added before bind runs, so if bind then throws, the view
      // is left attached to parent.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemHeadBinding bind(@NonNull View rootView) {
      // Tracks the ID being looked up; when a lookup fails, the labeled break leaves it set to
      // that ID, so the error below names exactly the first missing view.
      int id;

      // The labeled block gives every missing view one exit: each null result breaks out to the
      // throw after the block, and only a complete set of views reaches the return inside it.
      missingId: {
         id = R.id.item_head_book_name_before_note_text;
         // Each lookup requires the view to have the declared type; a layout change to another
         // widget class fails with ClassCastException, not the missing-view message.
         TextView bookNameBeforeNote = ViewBindings.findChildViewById(rootView, id);
         if (bookNameBeforeNote == null) {
            break missingId;
         }

         id = R.id.item_head_book_name_icon;
         ImageView bookNameIcon = ViewBindings.findChildViewById(rootView, id);
         if (bookNameIcon == null) {
            break missingId;
         }

         id = R.id.item_head_book_name_text;
         TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
         if (bookNameText == null) {
            break missingId;
         }

         id = R.id.item_head_bottom;
         // bottom, foldButton and top are typed as plain View, so any widget class is accepted for
         // them.
         View bottom = ViewBindings.findChildViewById(rootView, id);
         if (bottom == null) {
            break missingId;
         }

         id = R.id.item_head_bullet;
         ImageView bullet = ViewBindings.findChildViewById(rootView, id);
         if (bullet == null) {
            break missingId;
         }

         id = R.id.item_head_closed_icon;
         ImageView closedIcon = ViewBindings.findChildViewById(rootView, id);
         if (closedIcon == null) {
            break missingId;
         }

         id = R.id.item_head_closed_text;
         TextView closedText = ViewBindings.findChildViewById(rootView, id);
         if (closedText == null) {
            break missingId;
         }

         // The root is cast rather than looked up because findChildViewById searches only below
         // rootView. The cast throws ClassCastException if the layout's root is not a
         // ConstraintLayout; it runs after closedText, so a view missing earlier is reported
         // first.
         ConstraintLayout container = (ConstraintLayout) rootView;

         id = R.id.item_head_content;
         RichText content = ViewBindings.findChildViewById(rootView, id);
         if (content == null) {
            break missingId;
         }

         id = R.id.item_head_deadline_icon;
         ImageView deadlineIcon = ViewBindings.findChildViewById(rootView, id);
         if (deadlineIcon == null) {
            break missingId;
         }

         id = R.id.item_head_deadline_text;
         TextView deadlineText = ViewBindings.findChildViewById(rootView, id);
         if (deadlineText == null) {
            break missingId;
         }

         id = R.id.item_head_event_icon;
         ImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
         if (eventIcon == null) {
            break missingId;
         }

         id = R.id.item_head_event_text;
         TextView eventText = ViewBindings.findChildViewById(rootView, id);
         if (eventText == null) {
            break missingId;
         }

         id = R.id.item_head_first_line_anchor;
         TextView firstLineAnchor = ViewBindings.findChildViewById(rootView, id);
         if (firstLineAnchor == null) {
            break missingId;
         }

         id = R.id.item_head_fold_button;
         View foldButton = ViewBindings.findChildViewById(rootView, id);
         if (foldButton == null) {
            break missingId;
         }

         id = R.id.item_head_fold_button_text;
         TextView foldButtonText = ViewBindings.findChildViewById(rootView, id);
         if (foldButtonText == null) {
            break missingId;
         }

         id = R.id.item_head_indent_container;
         LinearLayout indentContainer = ViewBindings.findChildViewById(rootView, id);
         if (indentContainer == null) {
            break missingId;
         }

         id = R.id.item_head_scheduled_icon;
         ImageView scheduledIcon = ViewBindings.findChildViewById(rootView, id);
         if (scheduledIcon == null) {
            break missingId;
         }

         id = R.id.item_head_scheduled_text;
         TextView scheduledText = ViewBindings.findChildViewById(rootView, id);
         if (scheduledText == null) {
            break missingId;
         }

         id = R.id.item_head_title;
         RichText title = ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }

         id = R.id.item_head_top;
         View top = ViewBindings.findChildViewById(rootView, id);
         if (top == null) {
            break missingId;
         }

         // container fills both the rootView parameter and the container parameter.
         return new ItemHeadBinding(container, bookNameBeforeNote, bookNameIcon,
             bookNameText, bottom, bullet, closedIcon, closedText, container, content,
             deadlineIcon, deadlineText, eventIcon, eventText, firstLineAnchor, foldButton,
             foldButtonText, indentContainer, scheduledIcon, scheduledText, title, top);
      }
      // Example: if item_head_content is absent, every view through closedText has been found and
      // id still holds item_head_content's resource ID, so the message carries its full resource
      // name in package:type/entry form.
      String missingIdName = rootView.getResources().getResourceName(id);
      // NullPointerException is unchecked, so callers are not made to handle a layout that lacks a
      // required view; the failure only shows up at runtime, on bind.
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
   }
}
