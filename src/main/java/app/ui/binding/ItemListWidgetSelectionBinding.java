/*
 * Binds the item_list_widget_selection layout: inflate builds the tree and passes its root to
 * bind, which looks up name and then query by ID, casts the root to LinearLayout and keeps all
 * three as final fields. If both children are missing, the message names name's ID, because the
 * lookups stop at the first failure.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.weldatro.android.R;

public final class ItemListWidgetSelectionBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView name;

   @NonNull
   public final TextView query;

   private ItemListWidgetSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
                                          @NonNull TextView query) {
      this.rootView = rootView;
      this.name = name;
      this.query = query;
   }

   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemListWidgetSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout params while attachToRoot stays false; an attachToParent of
      // true needs a non-null parent for addView.
      View root = inflater.inflate(R.layout.item_list_widget_selection, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemListWidgetSelectionBinding bind(@NonNull View rootView) {
      int id;

      missingId: {
         id = R.id.name;
         TextView name = ViewBindings.findChildViewById(rootView, id);
         if (name == null) {
            break missingId;
         }

         id = R.id.query;
         TextView query = ViewBindings.findChildViewById(rootView, id);
         if (query == null) {
            break missingId;
         }

         // The cast comes after both lookups, so a missing child is reported before a root that is
         // not a LinearLayout raises ClassCastException.
         return new ItemListWidgetSelectionBinding((LinearLayout) rootView, name, query);
      }
      String missingIdName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
   }
}
