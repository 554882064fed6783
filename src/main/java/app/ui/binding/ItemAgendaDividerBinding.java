/*
 * Binds the item_agenda_divider layout, a MaterialCardView root holding a single text view, either
 * after inflate or on an existing view through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldatro.android.R;

public final class ItemAgendaDividerBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView dividerText;

    private ItemAgendaDividerBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView dividerText) {
        this.rootView = rootView;
        this.dividerText = dividerText;
    }

    @NonNull
    public MaterialCardView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemAgendaDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching through addView needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_agenda_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgendaDividerBinding bind(@NonNull View rootView) {
        // With one required view no ID tracking is needed: if the lookup returns null, the
        // exception names R.id.item_agenda_divider_text directly. The root is cast to
        // MaterialCardView only after the text view is found.
        TextView dividerText = ViewBindings.findChildViewById(rootView, R.id.item_agenda_divider_text);
        if (dividerText != null) {
            return new ItemAgendaDividerBinding((MaterialCardView) rootView, dividerText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_agenda_divider_text)));
    }
}
