/*
 * Wraps one platform DragEvent in a package-private field, which other packages reach through
 * DragEventUtils.getDragEvent.
 */
package draganddrop;

import android.view.DragEvent;

/**
 * One drag event as a target's listener sees it.
 */
public final class DragSession {
    final DragEvent event;

    public DragSession(DragEvent event) {
        this.event = event;
    }
}
