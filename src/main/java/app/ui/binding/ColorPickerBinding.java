/*
 * Holds typed references to a color grid, a hex text view and a preview view found under an
 * already inflated LinearLayout. bind is the only way to build an instance. It looks each view up
 * by id in order, throws NullPointerException naming the first id not found, and only then casts
 * the root and builds the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.weldatro.android.R;

/**
 * View binding for a layout with a color grid, a hex text and a color preview.
 */
public final class ColorPickerBinding {
    private final LinearLayout root;
    @NonNull
    public final GridView colorGrid;

    @NonNull
    public final TextView colorHexText;

    @NonNull
    public final View colorPreview;

    /**
     * @param root LinearLayout
     * @param colorGrid GridView
     * @param colorHexText TextView
     * @param colorPreview View
     */
    private ColorPickerBinding(
        @NonNull LinearLayout root,
        @NonNull GridView colorGrid,
        @NonNull TextView colorHexText,
        @NonNull View colorPreview
    ) {
        this.root = root;
        this.colorGrid = colorGrid;
        this.colorHexText = colorHexText;
        this.colorPreview = colorPreview;
    }

    @NonNull
    public static ColorPickerBinding bind(@NonNull View rootView) {
        // The search covers the subtrees of rootView's children, not rootView itself. A root that
        // is not a ViewGroup gives null here and fails with the message below.
        GridView colorGrid = ViewBindings.findChildViewById(rootView, R.id.colorGrid) ;
        if (colorGrid == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.colorGrid);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        TextView colorHexText = ViewBindings.findChildViewById(rootView, R.id.colorHexText) ;
        if (colorHexText == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.colorHexText);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // Typed as plain View, so any View type under this id is accepted.
        View colorPreview = ViewBindings.findChildViewById(rootView, R.id.colorPreview) ;
        if (colorPreview == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.colorPreview);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The cast runs after all three lookups, so a ViewGroup root of another type throws
        // ClassCastException only once every child has been found.
        return new ColorPickerBinding((LinearLayout) rootView, colorGrid, colorHexText, colorPreview);
    }
}
