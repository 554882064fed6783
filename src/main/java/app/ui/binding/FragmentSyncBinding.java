/*
 * Binds the fragment_sync layout, whose root is a MaterialCardView, to a linear container, an
 * image view and a text view found beneath it. Either inflate path ends in bind, which looks up
 * the three views in order and throws a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldatro.android.R;

/**
 * Only bind can construct this class, so all three view fields and the card root are set and
 * non-null.
 */
public final class FragmentSyncBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    private FragmentSyncBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout buttonContainer, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public MaterialCardView getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens through addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sync, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSyncBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup. If the container and image are found but the text is not,
        // the exception names R.id.sync_button_text.
        missingId: {
            id = R.id.sync_button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, R.id.sync_button_container);
            if (buttonContainer != null) {
                id = R.id.sync_button_icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, R.id.sync_button_icon);
                if (icon != null) {
                    id = R.id.sync_button_text;
                    TextView text = ViewBindings.findChildViewById(rootView, R.id.sync_button_text);
                    if (text != null) {
                        // The cast comes after all three lookups succeed, and a root of another
                        // type throws ClassCastException here.
                        return new FragmentSyncBinding((MaterialCardView) rootView, buttonContainer, icon, text);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
