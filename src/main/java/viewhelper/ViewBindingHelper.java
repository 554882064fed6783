package viewhelper;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding classes' child lookup: hands on to {@link ViewBindings#findChildViewById}.
 */
public final class ViewBindingHelper {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
