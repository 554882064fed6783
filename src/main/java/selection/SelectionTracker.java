/*
 * Keeps selected row ids in a HashSet, so each id counts once and no order is kept. A view shows a
 * change only when bindView runs for it again.
 */
package selection;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the selected rows.
 */
public final class SelectionTracker {
    private final Set<Long> selectedIds = new HashSet<>();

    /** Marks the row's view selected when its id is. */
    public void bindView(View view, long id) {
        view.setSelected(selectedIds.contains(id));
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public void clear() {
        selectedIds.clear();
    }

    /** Selects the id, or unselects it when it already is. */
    public void toggle(long id) {
        // remove returns false when the id was absent, so one lookup decides between removing and
        // adding.
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
    }
}
